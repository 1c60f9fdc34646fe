/*
 * Copies name, content and create_time of one record from a JSON object into public strings.
 */
package zj.health.fjzl.bjsy.activitys.patient.model;

import org.json.JSONObject;

public class OperationModel {

	public String name;
	public String content;
	public String create_time;

	public OperationModel(JSONObject json) {
		name = json.optString("name");
		content = json.optString("content");
		create_time = json.optString("create_time");
	}
}
