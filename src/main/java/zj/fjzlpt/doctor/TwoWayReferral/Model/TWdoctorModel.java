/*
 * Holds one hospital entry from a "hosList" array, its id and name both read as strings and left
 * empty when the key is absent.
 */
package zj.fjzlpt.doctor.TwoWayReferral.Model;

import org.json.JSONObject;

public class TWdoctorModel {
    public String hospital_id;//所属卫生院id
    public String hospital_name;//所属卫生院名

    public TWdoctorModel(JSONObject obj) {
        hospital_id = obj.optString("hospital_id");
        hospital_name = obj.optString("hospital_name");
    }

}
