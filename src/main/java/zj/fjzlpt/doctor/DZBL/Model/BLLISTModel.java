/*
 * Represents one examination report row parsed from a JSON object: the constructor reads every
 * field from the key of the same name and stores it as a string, so numeric ids and times stay
 * text.
 */
package zj.fjzlpt.doctor.DZBL.Model;

import org.json.JSONObject;

public class BLLISTModel {
    /**
     * Unlike the labelled fields it has no note here; it holds whatever string the response
     * carries under the pacs_url key.
     */
    public String pacs_url;
    public String id;
    public String lanrelor_clinic_id;//云医院编号
    public String hospital_id;//医院编号
    public String visit_id;//门诊纪录编号
    public String check_no;//检查单号
    public String check_name;//检查项目
    public String check_time;//检查时间
    public String check_doctor;//检查医生
    public String send_time;//发送时间
    public String send_doctor;//发送医生
    public String audit_time;//审核时间
    public String audit_doctor;//审核医生
    public String check_result;//检查结果
    public String check_conclusion;//检查结论
    public String create_time;//记录入库时间
    public String update_time;//记录更新时间
    public String acc_no;//检查编号

    /**
     * Uses optString for every key, so a missing key becomes an empty string rather than an
     * exception; the order of assignments does not matter because no field depends on another.
     */
    public BLLISTModel(JSONObject obj) {
        this.pacs_url = obj.optString("pacs_url");
        this.id = obj.optString("id");
        this.lanrelor_clinic_id = obj.optString("lanrelor_clinic_id");
        this.hospital_id = obj.optString("hospital_id");
        this.visit_id = obj.optString("visit_id");
        this.check_no = obj.optString("check_no");
        this.check_name = obj.optString("check_name");
        this.check_time = obj.optString("check_time");
        this.check_doctor = obj.optString("check_doctor");
        this.send_time = obj.optString("send_time");
        this.send_doctor = obj.optString("send_doctor");
        this.audit_time = obj.optString("audit_time");
        this.audit_doctor = obj.optString("audit_doctor");
        this.check_result = obj.optString("check_result");
        this.check_conclusion = obj.optString("check_conclusion");
        this.create_time = obj.optString("create_time");
        this.update_time = obj.optString("update_time");
        this.acc_no = obj.optString("acc_no");
    }
}
