/*
 * Copies the hospital, department, doctor name and phone, and apply time strings out of the apply
 * object. optString turns any missing key into an empty string, so no field is null.
 */
package zj.fjzlpt.doctor.RemoteImage.Model;

import org.json.JSONObject;

//申请信息
public class YXapplyModel {
    public String hospital_name;
    public String department;
    public String doctor_name;
    public String doctor_phone;
    public String apply_time;

    public YXapplyModel(JSONObject jsonObj) {
        hospital_name = jsonObj.optString("hospital_name");
        department = jsonObj.optString("department");
        doctor_name = jsonObj.optString("doctor_name");
        doctor_phone = jsonObj.optString("doctor_phone");
        apply_time = jsonObj.optString("apply_time");
    }
}
