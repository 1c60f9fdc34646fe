/*
 * Holds one entry of the follow_list array that PatientFileList parses; the no-argument
 * constructor leaves id at 0 and the strings null.
 */
package zj.health.fjzl.bjsy.activitys.patient.model;

import org.json.JSONObject;

public class PatientSuifangModel {

	public long id;
	public String content;
	public String create_time;
	public String status;

	public PatientSuifangModel() {
	}

	public PatientSuifangModel(JSONObject json) {
		id = json.optLong("id");
		content = json.optString("content");
		create_time = json.optString("create_time");
		status = json.optString("status");
	}
}
