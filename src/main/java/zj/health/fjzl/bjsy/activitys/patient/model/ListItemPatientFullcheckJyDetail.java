/*
 * Reads one result line: chinese_name, test_result and unit, all strings that are empty when
 * absent.
 */
package zj.health.fjzl.bjsy.activitys.patient.model;

import org.json.JSONObject;

public class ListItemPatientFullcheckJyDetail {

	public String chinese_name;
	public String test_result;
	public String unit;

	public ListItemPatientFullcheckJyDetail(JSONObject json) {
		chinese_name = json.optString("chinese_name");
		test_result = json.optString("test_result");
		unit = json.optString("unit");
	}
}
