/*
 * Maps a pathology slide review detail response: ids and status as ints, refusal reason and clinic
 * id as strings, then the slide list and the nested patient, illness and application objects, each
 * built through ParseUtil from the matching JSON part.
 */
package zj.fjzlpt.doctor.DZBL.Model;

import java.util.ArrayList;

import org.json.JSONObject;

import zj.health.fjzl.bjsy.util.ParseUtil;
import zj.fjzlpt.doctor.RemotePathology.Model.RPSlideModel;
import zj.fjzlpt.doctor.RemotePathology.Model.RPapplyModel;
import zj.fjzlpt.doctor.RemotePathology.Model.RPillnessModel;
import zj.fjzlpt.doctor.RemotePathology.Model.RPpatientModel;

/**
 * 病理阅片详情model
 */
public class RPDetailModel {
    public int ret_code;
    public String ret_info;
    public int case_id;
    public int doctor_id;
    public int case_status;
    public String reason_refuse;
    public String lanrelor_clinic_id;
    public int diagnosis_id;
    public RPillnessModel illness;
    public RPapplyModel apply;
    public RPpatientModel patient;
    public ArrayList<RPSlideModel> list_slide;

    public RPDetailModel(JSONObject obj) {
        // optInt gives 0 when a key is absent or not a number, so a missing ret_code reads the
        // same as an explicit 0.
        ret_code = obj.optInt("ret_code");
        ret_info = obj.optString("ret_info");
        case_id = obj.optInt("case_id");
        doctor_id = obj.optInt("doctor_id");
        case_status = obj.optInt("case_status");
        reason_refuse = obj.optString("reason_refuse");
        lanrelor_clinic_id = obj.optString("lanrelor_clinic_id");
        diagnosis_id = obj.optInt("diagnosis_id");
        list_slide = ParseUtil.parseList(list_slide, obj.optJSONArray("list_slide"), RPSlideModel.class);
        // optJSONObject returns null when the key is missing or does not hold an object; that null
        // is what ParseUtil then receives.
        patient = ParseUtil.parse(obj.optJSONObject("patient"), RPpatientModel.class);
        illness = ParseUtil.parse(obj.optJSONObject("illness"), RPillnessModel.class);
        apply = ParseUtil.parse(obj.optJSONObject("apply"), RPapplyModel.class);
    }
}
