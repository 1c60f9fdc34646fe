/*
 * Reads ret_code and ret_info and turns the "list" array into YXFJlistModel entries through
 * ParseUtil.parseList; YXTJTPTask hands the result to its activity.
 */
package zj.fjzlpt.doctor.RemoteImage.Model;

import java.util.ArrayList;

import org.json.JSONObject;

import zj.health.fjzl.bjsy.util.ParseUtil;

//图片上传结果
public class YXFJModel {
    public int ret_code;
    public String ret_info;
    public ArrayList<YXFJlistModel> list;

    public YXFJModel(JSONObject jsonObj) {
        ret_code = jsonObj.optInt("ret_code");
        ret_info = jsonObj.optString("ret_info");
        list = ParseUtil.parseList(list, jsonObj.optJSONArray("list"), YXFJlistModel.class);
    }
}
