/*
 * Holds one nurse-step entry parsed from JSON: an id, an illness_name and a url, named like the
 * extras NurseStepMainActivity requires.
 */
package zj.health.fjzl.bjsy.activitys.nurse.model;

import org.json.JSONObject;

/**
 * 护士分层Model
 */
public class NurseStepModel {
	
	//唯一标识
	public long id;
	
	public String illness_name;
	public String url;


	public NurseStepModel(JSONObject object) {
		// Missing keys give an id of 0 and empty strings instead of an exception.
		this.id = object.optLong("id");
		this.illness_name = object.optString("illness_name");
		this.url = object.optString("url");
	}
}
