/*
 * Wraps a detail response by parsing its "list" object into one YCHZDetailListModel; the return
 * codes stay unset.
 */
package zj.fjzlpt.doctor.RemoteConsultation.Model;

import org.json.JSONObject;

public class YCHZDetailModel {
    public YCHZDetailListModel list;
    public String return_code, return_msg;

    public YCHZDetailModel(JSONObject obj) {
        list = new YCHZDetailListModel(obj.optJSONObject("list"));
    }
}
