/*
 * Parses the case list response: result code and info, page and total counts, the case rows, and
 * the hospitals that support consultation.
 */
package zj.fjzlpt.doctor.RemoteBUltrasound.Model;

import java.util.ArrayList;

import org.json.JSONObject;

import zj.health.fjzl.bjsy.util.ParseUtil;

public class RemoteBUltrasoundModel {
    public int ret_code;
    public String ret_info;
    public long page_count;
    public long total_count;
    public ArrayList<BClistModel> list_case; //列表
    public ArrayList<BCdoctorModel> list_hospital;	//支持会诊的医院

    public RemoteBUltrasoundModel(JSONObject optJSONObject) {
        ret_code=optJSONObject.optInt("ret_code");
        ret_info=optJSONObject.optString("ret_info");
        page_count=optJSONObject.optLong("page_count");
        total_count=optJSONObject.optLong("total_count");
        // Both list fields are still null when passed in, because the constructor has not set them
        // yet. Each field takes whatever ParseUtil.parseList returns, and optJSONArray gives null
        // when the key is missing.
        list_case = ParseUtil.parseList(list_case, optJSONObject.optJSONArray("list_case"), BClistModel.class);
        list_hospital= ParseUtil.parseList(list_hospital, optJSONObject.optJSONArray("list_hospital"), BCdoctorModel.class);
    }

}
