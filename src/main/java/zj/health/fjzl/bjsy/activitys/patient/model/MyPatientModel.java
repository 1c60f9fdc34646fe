/*
 * Reads one patient entry from a JSON object into public fields named after its keys. The two ids
 * go through optLong, so a missing or non-numeric id becomes 0; every other field, age included,
 * stays a string.
 */
package zj.health.fjzl.bjsy.activitys.patient.model;

import org.json.JSONObject;

public class MyPatientModel {

	public long id;
	public long zyyyId;
	public String id_card;
	public String mark;
	public String name;
	public String age;
	public String treate_card;
	public String sex;
	public String user_mark;
	public String bah;
	public String phone;

	public MyPatientModel(JSONObject json) {
		id = json.optLong("id");
		zyyyId = json.optLong("zyyyId");
		id_card = json.optString("id_card");
		mark = json.optString("mark");
		name = json.optString("name");
		age = json.optString("age");
		treate_card = json.optString("treate_card");
		sex = json.optString("sex");
		user_mark = json.optString("user_mark");
		bah = json.optString("bah");
		phone = json.optString("phone");
	}
}
