/*
 * Holds one file entry of FJModel's list: a name, a path and an icon, each read from JSON as a
 * string and empty when its key is absent.
 */
package zj.fjzlpt.doctor.DZBL.Model;

import org.json.JSONObject;

public class FJLISTModel {
    public String file_name;
    public String file_path;
    public String icon;

    public FJLISTModel(JSONObject obj) {
        this.file_name = obj.optString("file_name");
        this.file_path = obj.optString("file_path");
        this.icon = obj.optString("icon");
    }
}
