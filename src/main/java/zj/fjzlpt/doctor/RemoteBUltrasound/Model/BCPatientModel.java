/*
 * Holds the patient's name, sex, age and phone from a case detail, all kept as strings (age
 * included) and empty when absent.
 */
package zj.fjzlpt.doctor.RemoteBUltrasound.Model;

import org.json.JSONObject;

public class BCPatientModel {
    public String name;
    public String sex;
    public String age;
    public String phone;

    public BCPatientModel(JSONObject optJSONObject) {
        name=optJSONObject.optString("name");
        sex=optJSONObject.optString("sex");
        age=optJSONObject.optString("age");
        phone=optJSONObject.optString("phone");
    }
}
