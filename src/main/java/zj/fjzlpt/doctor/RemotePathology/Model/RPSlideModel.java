/*
 * Holds one slide of a case: its id, its processing status and two image URLs. Absent keys give 0
 * or an empty string.
 */
package zj.fjzlpt.doctor.RemotePathology.Model;

import org.json.JSONObject;

//切片信息
public class RPSlideModel {
    public int slide_id;
    public int process_status;
    public String thumbnail_url;
    public String slide_url;

    public RPSlideModel(JSONObject jsonObj) {
        this.slide_id = jsonObj.optInt("slide_id");
        this.process_status = jsonObj.optInt("process_status");
        this.thumbnail_url = jsonObj.optString("thumbnail_url");
        this.slide_url = jsonObj.optString("slide_url");
    }
}
