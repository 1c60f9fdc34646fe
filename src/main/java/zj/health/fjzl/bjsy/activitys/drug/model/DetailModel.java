package zj.health.fjzl.bjsy.activitys.drug.model;

import org.json.JSONObject;

/**
 * One row of a detail list: a section title (type 0) or a named value (type 1).
 */
public class DetailModel {

	public String name;
	public String value;
	public int type;

	public DetailModel(JSONObject json) {
		name = json.optString("name");
		value = json.optString("value");
		type = json.optInt("type");
	}

	public int getType() {
		return type;
	}
}
