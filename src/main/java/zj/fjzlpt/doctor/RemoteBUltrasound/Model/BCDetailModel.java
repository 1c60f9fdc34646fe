/*
 * Splits a case detail response into status fields plus patient, application and doctor parts,
 * each parsed from its own nested object.
 */
package zj.fjzlpt.doctor.RemoteBUltrasound.Model;

import org.json.JSONObject;

public class BCDetailModel {
    public int ret_code;
    public String ret_info;
    public BCPatientModel patient;
    public BCApplyModel apply;
    public BCDoctor2Model doctor;
    public BCDetailModel(JSONObject optJSONObject) {
        ret_code=optJSONObject.optInt("ret_code");
        ret_info=optJSONObject.optString("ret_info");
        patient=new BCPatientModel(optObject(optJSONObject, "patient"));
        apply=new BCApplyModel(optObject(optJSONObject, "apply"));
        doctor=new BCDoctor2Model(optObject(optJSONObject, "doctor"));
    }

    /**
     * Returns an empty object when the key is missing or not an object. That way the nested models
     * are always created, with empty or zero fields.
     */
    private static JSONObject optObject(JSONObject source, String key) {
        JSONObject value = source.optJSONObject(key);
        return value != null ? value : new JSONObject();
    }
}
