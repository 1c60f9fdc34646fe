/*
 * Reads an operation row whose content_id is numeric (0 if missing), while name, create_time and
 * type are strings.
 */
package zj.health.fjzl.bjsy.activitys.patient.model;

import org.json.JSONObject;

public class ListItemOperation {

	public long content_id;
	public String name;
	public String create_time;
	public String type;

	public ListItemOperation(JSONObject json) {
		content_id = json.optLong("content_id");
		name = json.optString("name");
		create_time = json.optString("create_time");
		type = json.optString("type");
	}
}
