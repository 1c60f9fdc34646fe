/*
 * Reads a class row made of a numeric id, 0 when missing, and a name.
 */
package zj.health.fjzl.bjsy.activitys.patient.model;

import org.json.JSONObject;

public class ListItemSuifangClass {

	public long id;
	public String name;

	public ListItemSuifangClass(JSONObject json) {
		id = json.optLong("id");
		name = json.optString("name");
	}
}
