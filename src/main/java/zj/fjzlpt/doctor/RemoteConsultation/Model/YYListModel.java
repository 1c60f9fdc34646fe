/*
 * Holds one hospital entry, copying its four fields with optString from keys of the same spelling,
 * so missing keys give empty strings.
 */
package zj.fjzlpt.doctor.RemoteConsultation.Model;

import org.json.JSONObject;

public class YYListModel {
    public String Id, AllHosName, ShortHosName, union_id;

    public YYListModel(JSONObject obj) {
        Id = obj.optString("Id");
        AllHosName = obj.optString("AllHosName");
        ShortHosName = obj.optString("ShortHosName");
        union_id = obj.optString("union_id");
    }
}
