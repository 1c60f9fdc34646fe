/*
 * Holds one phone-book search hit (id, name, department, phone) read from JSON, with "" or 0 for
 * absent keys.
 */
package zj.health.fjzl.bjsy.model;

import org.json.JSONObject;

/**
 * A phone-book search row.
 */
public class ListItemContactSearch {
	public long id;
	public String name;
	public String dept_name;
	public String phone;

	public ListItemContactSearch() {
	}

	public ListItemContactSearch(JSONObject obj) {
		id = obj.optLong("id");
		name = obj.optString("name");
		dept_name = obj.optString("dept_name");
		phone = obj.optString("phone");
	}
}
