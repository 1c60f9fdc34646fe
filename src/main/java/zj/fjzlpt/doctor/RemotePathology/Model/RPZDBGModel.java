/*
 * Holds a diagnosis report reply: the result code and text, the diagnosis, the overall impression,
 * the diagnosis time and a list of attached files parsed through ParseUtil.
 */
package zj.fjzlpt.doctor.RemotePathology.Model;

import java.util.ArrayList;

import org.json.JSONObject;

import zj.health.fjzl.bjsy.util.ParseUtil;

public class RPZDBGModel {
    /**
     * Here ret_code is kept as a String, unlike the int in RPDetailModel, so a caller must compare
     * it as text, for example "0".equals(ret_code).
     */
    public String ret_code;
    public String ret_info;
    public String diagnosis; //诊断结果
    public String gennerally_see; //总体印象
    public String diagnosis_time; //诊断时间
    public ArrayList<RPZDBGlistModel> list;

    public RPZDBGModel(JSONObject jsonObj) {
        this.ret_code = jsonObj.optString("ret_code");
        this.ret_info = jsonObj.optString("ret_info");
        this.diagnosis = jsonObj.optString("diagnosis");
        this.gennerally_see = jsonObj.optString("gennerally_see");
        this.diagnosis_time = jsonObj.optString("diagnosis_time");
        this.list = ParseUtil.parseList(this.list, jsonObj.optJSONArray("list"), RPZDBGlistModel.class);
    }
}
