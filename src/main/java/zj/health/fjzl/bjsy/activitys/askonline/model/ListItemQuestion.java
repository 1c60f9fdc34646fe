package zj.health.fjzl.bjsy.activitys.askonline.model;

import org.json.JSONObject;

/**
 * A patient's question in the doctor's online list; status "0" open, "2" answered, else closed.
 */
public class ListItemQuestion {
	public long id;
	public String user_name;
	public String content;
	public String date;
	public String status;

	public ListItemQuestion(JSONObject obj) {
		id = obj.optLong("id");
		user_name = obj.optString("user_name");
		content = obj.optString("content");
		date = obj.optString("date");
		status = obj.optString("status");
	}
}
