/*
 * Reads one room entry: ward as a long that is 0 when missing, room_name and count as strings.
 */
package zj.health.fjzl.bjsy.activitys.patient.model;

import org.json.JSONObject;

public class PatientRoomModel {

	public long ward;
	public String room_name;
	public String count;

	public PatientRoomModel(JSONObject json) {
		ward = json.optLong("ward");
		room_name = json.optString("room_name");
		count = json.optString("count");
	}
}
