/*
 * Reads one discomfort entry from JSON: time and detail text, the body-part rows and the picture
 * strings.
 */
package zj.health.fjzl.bjsy.activitys.patient.model;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class DiscomfortModel {

	public String time;
	public String detail;
	public List<DiscomfortBodyModel> discomfort_body_list = new ArrayList<DiscomfortBodyModel>();
	public List<String> picture_list = new ArrayList<String>();

	public DiscomfortModel(JSONObject json) {
		time = json.optString("time");
		detail = json.optString("detail");
		JSONArray array = json.optJSONArray("discomfort_body_list");
		// Both lists start empty and stay so when their arrays are absent, since each loop tests
		// for null first.
		for (int i = 0; array != null && i < array.length(); i++) {
			discomfort_body_list.add(new DiscomfortBodyModel(array.optJSONObject(i)));
		}
		array = json.optJSONArray("picture_list");
		for (int i = 0; array != null && i < array.length(); i++) {
			picture_list.add(array.optString(i));
		}
	}
}
