/*
 * Copies five strings of one appointment record from a JSON object, each under the key of the same
 * name, without throwing on missing keys.
 */
package zj.health.fjzl.bjsy.activitys.patient.model;

import org.json.JSONObject;

public class OperationAppiontmentModel {

	public String faculty;
	public String status;
	public String schedul_type;
	public String gh_time;
	public String update_time;

	public OperationAppiontmentModel(JSONObject json) {
		faculty = json.optString("faculty");
		status = json.optString("status");
		schedul_type = json.optString("schedul_type");
		gh_time = json.optString("gh_time");
		update_time = json.optString("update_time");
	}
}
