/*
 * Reads a slide's thumbnail_url and pacs_url from one JSON entry, each an empty string when
 * missing.
 */
package zj.fjzlpt.doctor.RemoteImage.Model;

import org.json.JSONObject;

//影像信息
public class YXSlideModel {
    public String thumbnail_url;
    public String pacs_url;

    public YXSlideModel(JSONObject jsonObj) {
        thumbnail_url = jsonObj.optString("thumbnail_url");
        pacs_url = jsonObj.optString("pacs_url");
    }
}
