/*
 * Parses a hospital list response: ret_Code, spelled with a capital C, plus the "list" array,
 * which ParseUtil turns into YYListModel entries.
 */
package zj.fjzlpt.doctor.RemoteConsultation.Model;

import java.util.ArrayList;

import org.json.JSONObject;

import zj.health.fjzl.bjsy.util.ParseUtil;

public class YCHZYYListModel {
    public ArrayList<YYListModel> yylblist;
    public String ret_Code;

    public YCHZYYListModel(JSONObject obj) {
        ret_Code = obj.optString("ret_Code");
        yylblist = ParseUtil.parseList(yylblist, obj.optJSONArray("list"), YYListModel.class);
    }
}
