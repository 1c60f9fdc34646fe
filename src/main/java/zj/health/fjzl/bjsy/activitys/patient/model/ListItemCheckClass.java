/*
 * Reads a check class row with its selected state; is_check is false unless the key holds true.
 */
package zj.health.fjzl.bjsy.activitys.patient.model;

import org.json.JSONObject;

public class ListItemCheckClass {

	public String code;
	public String name;
	public boolean is_check;

	public ListItemCheckClass(JSONObject json) {
		code = json.optString("code");
		name = json.optString("name");
		is_check = json.optBoolean("is_check");
	}
}
