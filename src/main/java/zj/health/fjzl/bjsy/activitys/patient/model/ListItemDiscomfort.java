/*
 * Reads a discomfort list row: a numeric id, 0 when missing, with time, detail and is_update as
 * strings.
 */
package zj.health.fjzl.bjsy.activitys.patient.model;

import org.json.JSONObject;

public class ListItemDiscomfort {

	public long id;
	public String time;
	public String detail;
	public String is_update;

	public ListItemDiscomfort(JSONObject json) {
		id = json.optLong("id");
		time = json.optString("time");
		detail = json.optString("detail");
		is_update = json.optString("is_update");
	}
}
