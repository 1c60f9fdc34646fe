/*
 * Holds one case row of the case list: the ids, names, time and status, all as strings.
 * RemotePathologyAdapter shows it, and its case_id is what opens the detail screen.
 */
package zj.fjzlpt.doctor.RemotePathology.Model;

import org.json.JSONObject;

//病例列表信息
public class RPlistModel {
	public String case_id; //病例ID
	public String case_type;//病例类型
	public String name; //病例名称
	public String material_parts; //取材部位
	public String hospital_id; //医院id
	public String hospital_name; //医院名称
	public String doctor_id; //医生ID
	public String doctor_name; //医生名称
	public String time; //申请时间
	/**
	 * Stays a string such as "2" to "5". RemotePathologyAdapter matches it exactly, so the value
	 * "02" would show no status.
	 */
	public String case_status; //病例状态


	public RPlistModel(JSONObject jsonObj) {
		this.case_id = jsonObj.optString("case_id");
		this.case_type = jsonObj.optString("case_type");
		this.name = jsonObj.optString("name");
		this.material_parts = jsonObj.optString("material_parts");
		this.hospital_id = jsonObj.optString("hospital_id");
		this.hospital_name = jsonObj.optString("hospital_name");
		this.doctor_id = jsonObj.optString("doctor_id");
		this.doctor_name = jsonObj.optString("doctor_name");
		this.time = jsonObj.optString("time");
		this.case_status = jsonObj.optString("case_status");
	}
}
