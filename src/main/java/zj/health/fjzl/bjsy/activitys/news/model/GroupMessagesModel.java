package zj.health.fjzl.bjsy.activitys.news.model;

import org.json.JSONObject;

/**
 * A message the doctor sent to several members: sender, send time, text and the receivers.
 */
public class GroupMessagesModel {
	public String send_name;
	public String send_data;
	public String content;
	public String user;

	public GroupMessagesModel(JSONObject obj) {
		send_name = obj.optString("send_name");
		send_data = obj.optString("send_data");
		content = obj.optString("content");
		user = obj.optString("user");
	}
}
