/*
 * Copies five strings of one bed record from the same-named keys of a JSON object; pre_day is kept
 * as text, not as a number.
 */
package zj.health.fjzl.bjsy.activitys.patient.model;

import org.json.JSONObject;

public class OperationBedModel {

	public String faculty;
	public String status;
	public String bed_type;
	public String checkin_time;
	public String pre_day;

	public OperationBedModel(JSONObject json) {
		faculty = json.optString("faculty");
		status = json.optString("status");
		bed_type = json.optString("bed_type");
		checkin_time = json.optString("checkin_time");
		pre_day = json.optString("pre_day");
	}
}
