/*
 * Holds one page of the case list reply: the result code and text, the page and total counts, and
 * the lists of cases and hospitals that the two adapters show.
 */
package zj.fjzlpt.doctor.RemotePathology.Model;

import java.util.ArrayList;

import org.json.JSONObject;

import zj.health.fjzl.bjsy.util.ParseUtil;

public class RemotePathologyModel {
    public int ret_code;
    public String ret_info;

    public long page_count;

    public long total_count;

    public ArrayList<RPlistModel> list_case; //病例信息
    public ArrayList<RPdoctorModel> list_hospital; //医院信息

    public RemotePathologyModel(JSONObject jsonObj) {
        ret_code = jsonObj.optInt("ret_code");
        ret_info = jsonObj.optString("ret_info");
        page_count = jsonObj.optLong("page_count");
        total_count = jsonObj.optLong("total_count");
        // Both lists are created before parsing and never reassigned, so callers get an empty list
        // rather than null when a key is absent. The return value of parseList is not kept, so the
        // items come from what it adds to the list it is given.
        list_case = new ArrayList<RPlistModel>();
        list_hospital = new ArrayList<RPdoctorModel>();
        ParseUtil.parseList(list_case, jsonObj.optJSONArray("list_case"), RPlistModel.class);
        ParseUtil.parseList(list_hospital, jsonObj.optJSONArray("list_hospital"), RPdoctorModel.class);
    }
}
