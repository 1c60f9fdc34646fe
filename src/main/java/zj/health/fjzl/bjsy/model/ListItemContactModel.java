package zj.health.fjzl.bjsy.model;

import org.json.JSONObject;

import zj.health.fjzl.bjsy.db.ContactDB;

/**
 * A contact row of a group or notice member list.
 */
public class ListItemContactModel extends ContactDB {

	public ListItemContactModel() {
	}

	public ListItemContactModel(JSONObject obj) {
		super(obj);
	}
}
