/*
 * Reads one medical-history row: name, detail, time, type and is_update, each a string that
 * defaults to empty.
 */
package zj.health.fjzl.bjsy.activitys.patient.model;

import org.json.JSONObject;

public class ListItemMedicalHistory {

	public String name;
	public String detail;
	public String time;
	public String type;
	public String is_update;

	public ListItemMedicalHistory(JSONObject json) {
		name = json.optString("name");
		detail = json.optString("detail");
		time = json.optString("time");
		type = json.optString("type");
		is_update = json.optString("is_update");
	}
}
