/*
 * Holds one stored file entry; the JSON constructor fills id, path, create_time and type from
 * same-named keys, while the empty constructor leaves them unset.
 */
package zj.health.fjzl.bjsy.activitys.patient.model;

import org.json.JSONObject;

public class PatientFileModel {

	public long id;
	public String path;
	public String create_time;
	public String type;

	public PatientFileModel() {
	}

	public PatientFileModel(JSONObject json) {
		id = json.optLong("id");
		path = json.optString("path");
		create_time = json.optString("create_time");
		type = json.optString("type");
	}
}
