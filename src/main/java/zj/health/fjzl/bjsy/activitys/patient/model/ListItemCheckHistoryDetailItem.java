/*
 * Reads one check result row of name, value, unit and type, each a string that is empty when
 * absent.
 */
package zj.health.fjzl.bjsy.activitys.patient.model;

import org.json.JSONObject;

public class ListItemCheckHistoryDetailItem {

	public String name;
	public String value;
	public String unit;
	public String type;

	public ListItemCheckHistoryDetailItem(JSONObject json) {
		name = json.optString("name");
		value = json.optString("value");
		unit = json.optString("unit");
		type = json.optString("type");
	}
}
