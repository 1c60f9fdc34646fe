package zj.health.fjzl.bjsy.activitys.contact.model;

import org.json.JSONObject;

/**
 * A discussion group or a notice group: its name and number of members.
 */
public class ListItemGroupModel {
	public long id;
	public String name;
	public int count;

	public ListItemGroupModel(JSONObject obj) {
		id = obj.optLong("id");
		name = obj.optString("name");
		count = obj.optInt("count");
	}
}
