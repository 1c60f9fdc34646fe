/*
 * Reads one list_case entry into strings. optString also turns a numeric JSON value into its text,
 * so case_id 12 becomes "12", the form YXDetailTask.setClass takes and converts back with
 * Integer.valueOf.
 */
package zj.fjzlpt.doctor.RemoteImage.Model;

import org.json.JSONObject;

//病例列表信息
public class YXlistModel {
    public String case_id; //病例ID
    public String name; //病例名称
    public String hospital_name; //医院名称
    public String doctor_name; //医生名称
    public String case_status; //病例状态

    public YXlistModel(JSONObject jsonObj) {
        case_id = jsonObj.optString("case_id");
        name = jsonObj.optString("name");
        hospital_name = jsonObj.optString("hospital_name");
        doctor_name = jsonObj.optString("doctor_name");
        case_status = jsonObj.optString("case_status");
    }
}
