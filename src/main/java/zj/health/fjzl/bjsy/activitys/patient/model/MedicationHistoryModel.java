/*
 * Copies one medication record out of a JSON object into eight public strings, each under the key
 * of the same name; optString means a missing key never throws.
 */
package zj.health.fjzl.bjsy.activitys.patient.model;

import org.json.JSONObject;

public class MedicationHistoryModel {

	public String start_time;
	public String stop_time;
	public String drug_name;
	public String drug_dose;
	public String unit;
	public String frequency;
	public String drug_way;
	public String is_update;

	public MedicationHistoryModel(JSONObject json) {
		start_time = json.optString("start_time");
		stop_time = json.optString("stop_time");
		drug_name = json.optString("drug_name");
		drug_dose = json.optString("drug_dose");
		unit = json.optString("unit");
		frequency = json.optString("frequency");
		drug_way = json.optString("drug_way");
		is_update = json.optString("is_update");
	}
}
