/*
 * Builds one case's detail from a response JSON object. Scalar fields come from opt getters, which
 * yield 0 or an empty string when a key is absent. The slide list goes through
 * ParseUtil.parseList, and the patient, illness and apply sections each go through ParseUtil.parse
 * from their nested object.
 */
package zj.fjzlpt.doctor.RemoteImage.Model;

import java.util.ArrayList;

import org.json.JSONObject;

import zj.health.fjzl.bjsy.util.ParseUtil;
import zj.fjzlpt.doctor.RemotePathology.Model.RPpatientModel;

public class YXDetailModel {
    public int ret_code;
    public String ret_info;
    public int case_id;
    public int case_status;
    public String lanrelor_clinic_id;
    public ArrayList<YXSlideModel> list_slide;   //影像信息
    public RPpatientModel patient;  //病人信息
    public YXillnessModel illness;  //病例信息
    public YXapplyModel apply;  //申请信息

    public YXDetailModel(JSONObject jsonObj) {
        ret_code = jsonObj.optInt("ret_code");
        ret_info = jsonObj.optString("ret_info");
        case_id = jsonObj.optInt("case_id");
        case_status = jsonObj.optInt("case_status");
        lanrelor_clinic_id = jsonObj.optString("lanrelor_clinic_id");
        list_slide = ParseUtil.parseList(list_slide, jsonObj.optJSONArray("list_slide"), YXSlideModel.class);
        // optJSONObject returns null when the key is missing or not an object; ParseUtil.parse
        // receives that null as is.
        patient = ParseUtil.parse(jsonObj.optJSONObject("patient"), RPpatientModel.class);
        illness = ParseUtil.parse(jsonObj.optJSONObject("illness"), YXillnessModel.class);
        apply = ParseUtil.parse(jsonObj.optJSONObject("apply"), YXapplyModel.class);
    }
}
