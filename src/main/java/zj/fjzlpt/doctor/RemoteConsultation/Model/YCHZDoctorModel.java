/*
 * Holds a consultation's doctor; a null object leaves all six fields null, and otherwise optString
 * turns missing keys into empty strings.
 */
package zj.fjzlpt.doctor.RemoteConsultation.Model;

import org.json.JSONObject;

public class YCHZDoctorModel {
    public String de_id, Name, h_id, HosName, so_id, SectionName;

    public YCHZDoctorModel(JSONObject obj) {
        if (obj != null) {
            de_id = obj.optString("de_id");
            Name = obj.optString("Name");
            h_id = obj.optString("h_id");
            HosName = obj.optString("HosName");
            so_id = obj.optString("so_id");
            SectionName = obj.optString("SectionName");
        }

    }
}
