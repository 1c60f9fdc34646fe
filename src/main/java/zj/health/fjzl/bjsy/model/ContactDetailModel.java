/*
 * Holds one contact's detail as read from a server JSON object, with is_leader and state kept as
 * the raw strings the server sends.
 */
package zj.health.fjzl.bjsy.model;

import org.json.JSONObject;

/**
 * A contact's detail: is_leader "1" for a leader, state "0" when not yet a friend.
 */
public class ContactDetailModel {
	public long accept_id;
	public String cornet;
	public String dept_name;
	public String is_leader;
	public String job_number;
	public String name;
	public String phone;
	public String photo;
	public String state;

	public ContactDetailModel() {
	}

	/**
	 * Each absent key yields "" for a string field and 0 for accept_id, so callers test values,
	 * not null.
	 */
	public ContactDetailModel(JSONObject obj) {
		accept_id = obj.optLong("accept_id");
		cornet = obj.optString("cornet");
		dept_name = obj.optString("dept_name");
		is_leader = obj.optString("is_leader");
		job_number = obj.optString("job_number");
		name = obj.optString("name");
		phone = obj.optString("phone");
		photo = obj.optString("photo");
		state = obj.optString("state");
	}
}
