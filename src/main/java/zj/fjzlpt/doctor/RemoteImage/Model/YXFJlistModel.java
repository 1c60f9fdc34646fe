/*
 * Reads one file_id from a list entry; optLong gives 0 when it is absent.
 */
package zj.fjzlpt.doctor.RemoteImage.Model;

import org.json.JSONObject;

public class YXFJlistModel {
    public long file_id;

    public YXFJlistModel(JSONObject jsonObj) {
        file_id = jsonObj.optLong("file_id");
    }
}
