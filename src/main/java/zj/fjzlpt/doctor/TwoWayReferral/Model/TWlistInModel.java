/*
 * Holds one summary row of the list in TWTurnInModel: the id, the patient name, the unit in
 * hospital_out, the departments, the doctor, the status and the application time. Each value is
 * read leniently, so a missing key gives 0 or an empty string.
 */
package zj.fjzlpt.doctor.TwoWayReferral.Model;

import org.json.JSONObject;

public class TWlistInModel {

    public int id;
    public String name;
    public String hospital_out;// 转诊单位
    public String department_in;
    public String department_out;
    public String doctor_name;
    public String status;
    public String apply_out_time;

    public TWlistInModel(JSONObject obj) {
        id = obj.optInt("id");
        name = obj.optString("name");
        hospital_out = obj.optString("hospital_out");
        department_in = obj.optString("department_in");
        department_out = obj.optString("department_out");
        doctor_name = obj.optString("doctor_name");
        status = obj.optString("status");
        apply_out_time = obj.optString("apply_out_time");


    }
}
