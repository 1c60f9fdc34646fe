package zj.health.fjzl.bjsy.activitys.news.model;

import org.json.JSONObject;

/**
 * One chat message. type: 0 text, 1 image, 2 voice from another member; 3 text, 4 image, 5 voice
 * sent by this doctor. An image's or voice's content is its address.
 */
public class InstantMessagingModel {
	public int type;
	public String content;
	public String date;
	public String voice_time;
	public String send_photo;
	public String sender_name;

	public InstantMessagingModel() {
	}

	public InstantMessagingModel(JSONObject obj) {
		type = obj.optInt("type");
		content = obj.optString("content");
		date = obj.optString("date");
		voice_time = obj.optString("voice_time");
		send_photo = obj.optString("send_photo");
		sender_name = obj.optString("sender_name");
	}

	public int getType() {
		return type;
	}
}
