/*
 * Holds who applied for a case: the hospital, the department, the doctor's name and phone, and the
 * apply time. All are kept as strings, and absent keys give empty strings instead of null.
 */
package zj.fjzlpt.doctor.RemotePathology.Model;

import org.json.JSONObject;

//申请信息
public class RPapplyModel {
    public String hospital_name;
    public String departments;
    public String doctor_name;
    public String doctor_phone;
    public String apply_time;

    public RPapplyModel(JSONObject jsonObj) {
        this.hospital_name = jsonObj.optString("hospital_name");
        this.departments = jsonObj.optString("departments");
        this.doctor_name = jsonObj.optString("doctor_name");
        this.doctor_phone = jsonObj.optString("doctor_phone");
        this.apply_time = jsonObj.optString("apply_time");
    }
}
