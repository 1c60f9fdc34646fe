/*
 * Builds one page of case-list results from a response JSON object. Status fields and the page and
 * total counts come from opt getters, which give 0 or an empty string when a key is absent. The
 * case and hospital lists are each built by ParseUtil.parseList from the matching array.
 */
package zj.fjzlpt.doctor.RemoteImage.Model;

import java.util.ArrayList;

import org.json.JSONObject;

import zj.health.fjzl.bjsy.util.ParseUtil;

public class RemoteImageModel {
    public int ret_code;
    public String ret_info;
    public long page_count;
    public long total_count;
    public ArrayList<YXlistModel> list_case; //病例信息
    public ArrayList<YXdoctorModel> list_hospital; //医院信息

    public RemoteImageModel(JSONObject jsonObj) {
        ret_code = jsonObj.optInt("ret_code");
        ret_info = jsonObj.optString("ret_info");
        page_count = jsonObj.optLong("page_count");
        total_count = jsonObj.optLong("total_count");
        // The first argument is the field itself, still null at this point because it has no
        // initializer.
        list_case = ParseUtil.parseList(list_case, jsonObj.optJSONArray("list_case"), YXlistModel.class);
        list_hospital = ParseUtil.parseList(list_hospital, jsonObj.optJSONArray("list_hospital"), YXdoctorModel.class);
    }
}
