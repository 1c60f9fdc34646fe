/*
 * Holds the doctor section of a case detail: the receiving doctor and the service department's
 * supervising doctor, each with a hospital and a phone. All are strings, empty when the key is
 * absent.
 */
package zj.fjzlpt.doctor.RemoteBUltrasound.Model;

import org.json.JSONObject;

public class BCDoctor2Model {
    public String doctor;	//接诊医生
    public String hospital;
    public String doctor_phone;//接诊医生电话
    public String top_doctor;	//服务部主管医生
    public String top_hospital;
    public String top_doctor_phone;//服务部主管医生电话

    public BCDoctor2Model(JSONObject optJSONObject) {

        doctor=optJSONObject.optString("doctor");
        hospital=optJSONObject.optString("hospital");
        doctor_phone=optJSONObject.optString("doctor_phone");
        top_doctor=optJSONObject.optString("top_doctor");
        top_hospital=optJSONObject.optString("top_hospital");
        top_doctor_phone=optJSONObject.optString("top_doctor_phone");
    }
}
