/*
 * Reads one row with a string id, examinaim, diagnistic and check_time; a missing key gives an
 * empty string.
 */
package zj.health.fjzl.bjsy.activitys.patient.model;

import org.json.JSONObject;

public class ListItemPatientFullcheckJy {

	public String id;
	public String examinaim;
	public String diagnistic;
	public String check_time;

	public ListItemPatientFullcheckJy(JSONObject json) {
		id = json.optString("id");
		examinaim = json.optString("examinaim");
		diagnistic = json.optString("diagnistic");
		check_time = json.optString("check_time");
	}
}
