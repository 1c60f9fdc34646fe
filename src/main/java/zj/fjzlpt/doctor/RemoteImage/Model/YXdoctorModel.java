/*
 * Reads a hospital_id and hospital_name pair from one list_hospital entry, using empty strings for
 * missing keys.
 */
package zj.fjzlpt.doctor.RemoteImage.Model;

import org.json.JSONObject;

//医院信息
public class YXdoctorModel {
    public String hospital_id;
    public String hospital_name;

    public YXdoctorModel(JSONObject jsonObj) {
        hospital_id = jsonObj.optString("hospital_id");
        hospital_name = jsonObj.optString("hospital_name");
    }
}
