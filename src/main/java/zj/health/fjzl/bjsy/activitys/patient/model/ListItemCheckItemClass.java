/*
 * Reads a check item row by item_code and name; is_check is false when the key is missing.
 */
package zj.health.fjzl.bjsy.activitys.patient.model;

import org.json.JSONObject;

public class ListItemCheckItemClass {

	public String item_code;
	public String name;
	public boolean is_check;

	public ListItemCheckItemClass(JSONObject json) {
		item_code = json.optString("item_code");
		name = json.optString("name");
		is_check = json.optBoolean("is_check");
	}
}
