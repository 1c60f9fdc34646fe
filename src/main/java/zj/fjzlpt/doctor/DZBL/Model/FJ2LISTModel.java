/*
 * Describes one attachment entry in the list that FJ2Model builds, with its name, id, type, file
 * path and several URL strings copied as text from JSON.
 */
package zj.fjzlpt.doctor.DZBL.Model;

import org.json.JSONObject;

public class FJ2LISTModel {
    public String mh_name;
    public String mh_id;
    public String mh_type;
    public String mh_filepath;
    public String rawurl;
    public String thumburl;
    public String mh_url;
    public String type;

    /**
     * Absent keys become empty strings through optString, so an entry always builds.
     */
    public FJ2LISTModel(JSONObject obj) {
        this.mh_name = obj.optString("mh_name");
        this.mh_id = obj.optString("mh_id");
        this.mh_type = obj.optString("mh_type");
        this.mh_filepath = obj.optString("mh_filepath");
        this.rawurl = obj.optString("rawurl");
        this.thumburl = obj.optString("thumburl");
        this.mh_url = obj.optString("mh_url");
        this.type = obj.optString("type");
    }
}
