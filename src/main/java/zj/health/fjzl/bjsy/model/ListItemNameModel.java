/*
 * Holds a name and id pair read from JSON, with "" or 0 when a key is absent.
 */
package zj.health.fjzl.bjsy.model;

import org.json.JSONObject;

public class ListItemNameModel {
	public String name;
	public long id;

	public ListItemNameModel() {
	}

	public ListItemNameModel(JSONObject obj) {
		name = obj.optString("name");
		id = obj.optLong("id");
	}
}
