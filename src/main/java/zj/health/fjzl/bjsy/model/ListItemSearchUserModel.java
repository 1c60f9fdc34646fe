package zj.health.fjzl.bjsy.model;

import org.json.JSONObject;

/**
 * A doctor found by a search: state "1" is a friend, "2" is not; type 0 rows open nothing.
 */
public class ListItemSearchUserModel {
	public long id;
	public String name;
	public String dept_name;
	public String photo;
	public String state;
	public int type;

	public ListItemSearchUserModel() {
	}

	public ListItemSearchUserModel(JSONObject obj) {
		id = obj.optLong("id");
		name = obj.optString("name");
		dept_name = obj.optString("dept_name");
		photo = obj.optString("photo");
		state = obj.optString("state");
		type = obj.optInt("type");
	}

	public int getType() {
		return type;
	}
}
