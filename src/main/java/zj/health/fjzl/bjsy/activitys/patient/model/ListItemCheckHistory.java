/*
 * Reads one check-history row: a numeric id (0 when missing) plus name, check_time, is_update,
 * is_picture and type, all kept as strings that default to empty.
 */
package zj.health.fjzl.bjsy.activitys.patient.model;

import org.json.JSONObject;

public class ListItemCheckHistory {

	public long id;
	public String name;
	public String check_time;
	public String is_update;
	public String is_picture;
	public String type;

	public ListItemCheckHistory(JSONObject json) {
		id = json.optLong("id");
		name = json.optString("name");
		check_time = json.optString("check_time");
		is_update = json.optString("is_update");
		is_picture = json.optString("is_picture");
		type = json.optString("type");
	}
}
