/*
 * Parses a list response by handing its "list" array and YCHZListModel.class to ParseUtil; the
 * constructor leaves return_code and return_msg unset.
 */
package zj.fjzlpt.doctor.RemoteConsultation.Model;

import java.util.ArrayList;

import org.json.JSONObject;

import zj.health.fjzl.bjsy.util.ParseUtil;

/**
 * 远程会诊列表解析基类
 */

public class RemoteConsultationModel {
    public ArrayList<YCHZListModel> list;

    public RemoteConsultationModel(JSONObject obj) {
        list = ParseUtil.parseList(list, obj.optJSONArray("list"), YCHZListModel.class);
    }
    public String return_code;
    public String return_msg;

}
