/*
 * Builds the full detail of one case from a JSON reply: the result code and text, the ids and
 * status, the refusal reason, a list of slides, and the nested patient, illness and apply objects.
 * Each nested object is passed to ParseUtil with the matching model class. Scalar keys that are
 * absent fall back to 0 or an empty string.
 */
package zj.fjzlpt.doctor.RemotePathology.Model;

import java.util.ArrayList;

import org.json.JSONObject;

import zj.health.fjzl.bjsy.util.ParseUtil;

public class RPDetailModel {
    public int ret_code;
    public String ret_info;
    public int case_id;
    public int doctor_id;
    public int case_status;
    public String reason_refuse;
    public String lanrelor_clinic_id;
    public int diagnosis_id;
    public ArrayList<RPSlideModel> list_slide;   //切片信息
    public RPpatientModel patient;  //病人信息
    public RPillnessModel illness;  //病例信息
    public RPapplyModel apply;  //申请信息

    /**
     * optInt turns a numeric string into a number, so "case_status":"5" and "case_status":5 both
     * give 5, and an absent key gives 0.
     */
    public RPDetailModel(JSONObject jsonObj) {
        this.ret_code = jsonObj.optInt("ret_code");
        this.ret_info = jsonObj.optString("ret_info");
        this.case_id = jsonObj.optInt("case_id");
        this.doctor_id = jsonObj.optInt("doctor_id");
        this.case_status = jsonObj.optInt("case_status");
        this.reason_refuse = jsonObj.optString("reason_refuse");
        this.lanrelor_clinic_id = jsonObj.optString("lanrelor_clinic_id");
        this.diagnosis_id = jsonObj.optInt("diagnosis_id");
        // No list is created first. list_slide holds whatever parseList returns when its first
        // argument is still null.
        this.list_slide = ParseUtil.parseList(this.list_slide, jsonObj.optJSONArray("list_slide"), RPSlideModel.class);
        // optJSONObject gives null when "patient" is absent or not an object, and that null is
        // what ParseUtil.parse receives.
        this.patient = ParseUtil.parse(jsonObj.optJSONObject("patient"), RPpatientModel.class);
        this.illness = ParseUtil.parse(jsonObj.optJSONObject("illness"), RPillnessModel.class);
        this.apply = ParseUtil.parse(jsonObj.optJSONObject("apply"), RPapplyModel.class);
    }
}
