/*
 * Holds one hospital entry, its id and name as strings. Absent keys give empty strings.
 */
package zj.fjzlpt.doctor.RemotePathology.Model;

import org.json.JSONObject;

//医院信息
public class RPdoctorModel {
	public String hospital_id;
	public String hospital_name;


	public RPdoctorModel(JSONObject jsonObj) {
		this.hospital_id = jsonObj.optString("hospital_id");
		this.hospital_name = jsonObj.optString("hospital_name");
	}
}
