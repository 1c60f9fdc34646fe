/*
 * Parses the response handled by FJTask: a return code and message kept as strings, plus the list
 * array converted into FJLISTModel entries.
 */
package zj.fjzlpt.doctor.DZBL.Model;

import java.util.ArrayList;

import org.json.JSONObject;

import zj.health.fjzl.bjsy.util.ParseUtil;

public class FJModel {
    public String ret_code;
    public String ret_info;
    public ArrayList<FJLISTModel> list;

    public FJModel(JSONObject obj) {
        this.ret_code = obj.optString("ret_code");
        this.ret_info = obj.optString("ret_info");
        list = ParseUtil.parseList(list, obj.optJSONArray("list"), FJLISTModel.class);

    }
}
