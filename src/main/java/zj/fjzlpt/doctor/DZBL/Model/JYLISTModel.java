/*
 * Holds one laboratory test request from a JSON response, with request, sample, requesting,
 * testing and auditing doctor and time fields all kept as strings.
 */
package zj.fjzlpt.doctor.DZBL.Model;

import org.json.JSONObject;

public class JYLISTModel {
    /**
     * details is read with optString, so if the server sends a nested array or object here it
     * arrives as its JSON text and the caller must parse it again.
     */
    public String details;
    public String id;
    public String lanrelor_clinic_id;//云医院编号
    public String hospital_id;//医院编号
    public String visit_id;//门诊纪录编号
    public String assay_no;//申请单号
    public String assay_name;//申请项目
    public String sample_no;//标本ID
    public String sample_name;//标本名称
    public String send_doctor;//申请医生
    public String send_time;//申请时间
    public String test_doctor;//检验医生
    public String test_time;//检验时间
    public String audit_doctor;//检查医生
    public String audit_time;//检查时间
    public String create_time;//记录入库时间
    public String update_time;//记录更新时间

    /**
     * Each key is read with optString, so absent keys give empty strings and the object is always
     * built.
     */
    public JYLISTModel(JSONObject obj) {
        this.details = obj.optString("details");
        this.id = obj.optString("id");
        this.lanrelor_clinic_id = obj.optString("lanrelor_clinic_id");
        this.hospital_id = obj.optString("hospital_id");
        this.visit_id = obj.optString("visit_id");
        this.assay_no = obj.optString("assay_no");
        this.assay_name = obj.optString("assay_name");
        this.sample_no = obj.optString("sample_no");
        this.sample_name = obj.optString("sample_name");
        this.send_doctor = obj.optString("send_doctor");
        this.send_time = obj.optString("send_time");
        this.test_doctor = obj.optString("test_doctor");
        this.test_time = obj.optString("test_time");
        this.audit_doctor = obj.optString("audit_doctor");
        this.audit_time = obj.optString("audit_time");
        this.create_time = obj.optString("create_time");
        this.update_time = obj.optString("update_time");
    }
}
