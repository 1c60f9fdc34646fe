/*
 * Holds one case row of the case list response, with every field, ids and status included, read as
 * a string.
 */
package zj.fjzlpt.doctor.RemoteBUltrasound.Model;

import org.json.JSONObject;

public class BClistModel {
    public String case_id;
    public String name;
    public String hospital_id;
    public String hospital_name;
    public String doctor_id;
    public String doctor_name;
    public String time;
    public String appointment_time;
    public String case_status;

    public BClistModel(JSONObject optJSONObject){
        case_id=optJSONObject.optString("case_id");
        name=optJSONObject.optString("name");
        hospital_id=optJSONObject.optString("hospital_id");
        hospital_name=optJSONObject.optString("hospital_name");
        doctor_id=optJSONObject.optString("doctor_id");
        doctor_name=optJSONObject.optString("doctor_name");
        // Filled from the "apply_time" key, not "time". The adapter shows it as the application
        // time.
        time=optJSONObject.optString("apply_time");
        appointment_time=optJSONObject.optString("appointment_time");
        // Kept as a string because the adapter compares it with "2" through "5". A missing key
        // gives an empty string.
        case_status=optJSONObject.optString("case_status");

    }
}
