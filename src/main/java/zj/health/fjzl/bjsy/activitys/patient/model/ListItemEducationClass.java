/*
 * Holds an education class row; is_next stays a string while is_check is a boolean.
 */
package zj.health.fjzl.bjsy.activitys.patient.model;

import org.json.JSONObject;

public class ListItemEducationClass {

	public long id;
	public String name;
	public String content;
	public String is_next;
	public boolean is_check;

	/**
	 * Leaves id at 0, the strings null and is_check false, for rows filled in by hand.
	 */
	public ListItemEducationClass() {
	}

	public ListItemEducationClass(JSONObject json) {
		id = json.optLong("id");
		name = json.optString("name");
		content = json.optString("content");
		is_next = json.optString("is_next");
		is_check = json.optBoolean("is_check");
	}
}
