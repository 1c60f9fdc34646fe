/*
 * Holds one attached report file, its name and path. Absent keys become empty strings.
 */
package zj.fjzlpt.doctor.RemotePathology.Model;

import org.json.JSONObject;

public class RPZDBGlistModel {
    public String file_name;
    public String real_path;

    public RPZDBGlistModel(JSONObject jsonObj) {
        this.file_name = jsonObj.optString("file_name");
        this.real_path = jsonObj.optString("real_path");
    }
}
