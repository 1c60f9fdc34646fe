/*
 * Copies five strings of one record, its auto_id included, from the same-named keys of a JSON
 * object.
 */
package zj.health.fjzl.bjsy.activitys.patient.model;

import org.json.JSONObject;

public class PatientRecodeModel {

	public String auto_id;
	public String name;
	public String bcjl;
	public String sxgh;
	public String sxsj;

	public PatientRecodeModel(JSONObject json) {
		auto_id = json.optString("auto_id");
		name = json.optString("name");
		bcjl = json.optString("bcjl");
		sxgh = json.optString("sxgh");
		sxsj = json.optString("sxsj");
	}
}
