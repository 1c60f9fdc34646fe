/*
 * Reads one body part and its symptom; a missing key becomes an empty string.
 */
package zj.health.fjzl.bjsy.activitys.patient.model;

import org.json.JSONObject;

public class DiscomfortBodyModel {

	public String body_name;
	public String sympton;

	public DiscomfortBodyModel(JSONObject json) {
		body_name = json.optString("body_name");
		sympton = json.optString("sympton");
	}
}
