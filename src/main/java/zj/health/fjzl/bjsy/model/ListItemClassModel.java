package zj.health.fjzl.bjsy.model;

import org.json.JSONObject;

/**
 * A chronic-disease class; every item carries the selected class id as flag.
 */
public class ListItemClassModel {
	public long id;
	public long flag;
	public String name;

	public ListItemClassModel() {
	}

	public ListItemClassModel(JSONObject obj) {
		id = obj.optLong("id");
		flag = obj.optLong("flag", -1);
		name = obj.optString("name");
	}
}
