/*
 * Holds one progress-note record from a JSON response as plain public string fields, filled once
 * by the constructor; every value, ids and timestamps included, is kept as text, so callers parse
 * numbers or dates themselves.
 */
package zj.fjzlpt.doctor.DZBL.Model;

import org.json.JSONObject;

public class BCLISTModel {
    public String id;
    public String lanrelor_clinic_id;//云医院编号
    public String visit_id;//门诊纪录编号
    public String hospital_id;//医院编号
    public String course_no;//病程记录单号
    public String course_name;//病程名称
    public String course_content;//内容
    public String write_time;//书写时间
    public String doctor_name;//书写人
    public String lead_name;//上级意见
    public String lead_num;//上级工号
    public String create_time;//记录入库时间
    public String update_time;//记录更新时间

    /**
     * Copies each field from the JSON key of the same name with optString, which yields an empty
     * string for an absent key, so a partial record still builds without throwing.
     */
    public BCLISTModel(JSONObject obj) {
        this.id = obj.optString("id");
        this.lanrelor_clinic_id = obj.optString("lanrelor_clinic_id");
        this.visit_id = obj.optString("visit_id");
        this.hospital_id = obj.optString("hospital_id");
        this.course_no = obj.optString("course_no");
        this.course_name = obj.optString("course_name");
        this.course_content = obj.optString("course_content");
        this.write_time = obj.optString("write_time");
        this.doctor_name = obj.optString("doctor_name");
        this.lead_name = obj.optString("lead_name");
        this.lead_num = obj.optString("lead_num");
        this.create_time = obj.optString("create_time");
        this.update_time = obj.optString("update_time");
    }
}
