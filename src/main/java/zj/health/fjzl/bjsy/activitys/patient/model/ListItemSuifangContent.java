/*
 * Copies the "content" value of one JSON object into a public field.
 */
package zj.health.fjzl.bjsy.activitys.patient.model;

import org.json.JSONObject;

public class ListItemSuifangContent {

	public String content;

	public ListItemSuifangContent(JSONObject json) {
		content = json.optString("content");
	}
}
