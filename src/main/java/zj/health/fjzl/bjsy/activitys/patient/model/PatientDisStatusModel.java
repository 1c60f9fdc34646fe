/*
 * Copies four status strings of a patient, for disease, check, medication and discomfort, from the
 * same-named keys of a JSON object.
 */
package zj.health.fjzl.bjsy.activitys.patient.model;

import org.json.JSONObject;

public class PatientDisStatusModel {

	public String disease_status;
	public String check_status;
	public String medication_status;
	public String discomfort_status;

	public PatientDisStatusModel(JSONObject json) {
		disease_status = json.optString("disease_status");
		check_status = json.optString("check_status");
		medication_status = json.optString("medication_status");
		discomfort_status = json.optString("discomfort_status");
	}
}
