/*
 * Reads one left message's content and create_time, which are empty strings when missing.
 */
package zj.health.fjzl.bjsy.activitys.patient.model;

import org.json.JSONObject;

public class ListItemLeftWords {

	public String content;
	public String create_time;

	public ListItemLeftWords(JSONObject json) {
		content = json.optString("content");
		create_time = json.optString("create_time");
	}
}
