/*
 * Reads one dated value of a figure series, with both kept as strings.
 */
package zj.health.fjzl.bjsy.activitys.patient.model;

import org.json.JSONObject;

public class ListItemFigureInfo {

	public String check_time;
	public String value;

	public ListItemFigureInfo(JSONObject json) {
		check_time = json.optString("check_time");
		value = json.optString("value");
	}
}
