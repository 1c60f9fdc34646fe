/*
 * Reads a body-part check class row; code and body_id fall back to 0 when missing.
 */
package zj.health.fjzl.bjsy.activitys.patient.model;

import org.json.JSONObject;

public class ListItemCheckBodyClass {

	public long code;
	public long body_id;
	public String name;

	public ListItemCheckBodyClass(JSONObject json) {
		code = json.optLong("code");
		body_id = json.optLong("body_id");
		name = json.optString("name");
	}
}
