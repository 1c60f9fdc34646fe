/*
 * Holds one entry from the list of hospitals that support consultation: its id and name, both as
 * strings.
 */
package zj.fjzlpt.doctor.RemoteBUltrasound.Model;

import org.json.JSONObject;

public class BCdoctorModel {
    public String hospital_id;
    public String hospital_name;
    public BCdoctorModel(JSONObject optJSONObject){
        hospital_id=optJSONObject.optString("hospital_id");
        hospital_name=optJSONObject.optString("hospital_name");
    }
}
