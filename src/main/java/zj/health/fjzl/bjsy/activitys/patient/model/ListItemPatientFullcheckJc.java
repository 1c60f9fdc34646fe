/*
 * Reads one row of a patient's full check list of this kind. Ten string fields, including id, are
 * taken from keys of the same names, and each is empty when its key is missing.
 */
package zj.health.fjzl.bjsy.activitys.patient.model;

import org.json.JSONObject;

public class ListItemPatientFullcheckJc {

	/**
	 * id is kept as a string here, unlike the long ids of ListItemCheckHistory and
	 * ListItemDiscomfort.
	 */
	public String id;
	public String patientsalias;
	public String patientsid;
	public String studiesmodalities;
	public String resultsbodiesalias;
	public String resultsexaminealias;
	public String reportsconclusion;
	public String reportsevidences;
	public String admissionlocation;
	public String approvedate;

	public ListItemPatientFullcheckJc(JSONObject json) {
		id = json.optString("id");
		patientsalias = json.optString("patientsalias");
		patientsid = json.optString("patientsid");
		studiesmodalities = json.optString("studiesmodalities");
		resultsbodiesalias = json.optString("resultsbodiesalias");
		resultsexaminealias = json.optString("resultsexaminealias");
		reportsconclusion = json.optString("reportsconclusion");
		reportsevidences = json.optString("reportsevidences");
		admissionlocation = json.optString("admissionlocation");
		approvedate = json.optString("approvedate");
	}
}
