/*
 * Holds the application part of a case detail response and copies each field from a JSON object in
 * its constructor. BCDetailModel builds it from the "apply" object.
 */
package zj.fjzlpt.doctor.RemoteBUltrasound.Model;

import org.json.JSONObject;

public class BCApplyModel {
    public int case_id;
    /**
     * Read as an int here, while BClistModel keeps the same status as a string.
     */
    public int case_status;
    public String exam_item;//检查项目
    public String department;//科室
    public String brief_history;//病史简介
    public String admission_diagnosis;//入院诊断
    public String purpose;//会诊目的
    public String reason;//超声室拒绝的原因
    public String bc_room;//会诊超声室
    public String bc_room_path;//机位地址
    public String apply_time;//申请时间
    public String commit_time;//提交信息的时间
    public String approve_time;//审批时间
    public String diagnosis_time;//诊断时间
    public String appointment_time;//会诊预约时间


    /**
     * The argument must be non-null. For a missing key, optInt gives 0 and optString gives an
     * empty string, so a key absent from the response leaves no field null.
     */
    public BCApplyModel(JSONObject optJSONObject) {
        case_id=optJSONObject.optInt("case_id");
        case_status=optJSONObject.optInt("case_status");
        exam_item=optJSONObject.optString("exam_item");//检查项目
        department=optJSONObject.optString("department");//科室
        brief_history =optJSONObject.optString("brief_history");//病史简介
        admission_diagnosis =optJSONObject.optString("admission_diagnosis");;//入院诊断
        purpose=optJSONObject.optString("purpose");;//会诊目的
        reason=optJSONObject.optString("reason");//超声室拒绝的原因
        bc_room=optJSONObject.optString("bc_room");//会诊超声室
        bc_room_path=optJSONObject.optString("bc_room_path");//机位地址
        apply_time=optJSONObject.optString("apply_time");;//申请时间
        commit_time=optJSONObject.optString("commit_time");//提交信息的时间
        approve_time=optJSONObject.optString("approve_time");//审批时间
        diagnosis_time=optJSONObject.optString("diagnosis_time");//诊断时间
        appointment_time=optJSONObject.optString("appointment_time");//会诊预约时间
    }
}
