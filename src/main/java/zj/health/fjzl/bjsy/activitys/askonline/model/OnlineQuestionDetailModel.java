package zj.health.fjzl.bjsy.activitys.askonline.model;

import org.json.JSONObject;

/**
 * One message of a question's thread. msgType: 0 and 3 the patient's text, 1 the patient's image
 * (file_address), 2 the patient's score and comment, 4 the doctor's text, 6 the doctor's voice
 * (file_address, content the seconds), 7 a lab report and 8 an exam report (file_address the
 * report id); any other type shows as an unknown message.
 */
public class OnlineQuestionDetailModel {
	public int msgType;
	public long time;
	public String content;
	public String date;
	public String file_address;
	public float score;

	public OnlineQuestionDetailModel() {
	}

	public OnlineQuestionDetailModel(JSONObject obj) {
		msgType = obj.optInt("msg_type");
		time = obj.optLong("time");
		content = obj.optString("content");
		date = obj.optString("date");
		file_address = obj.optString("file_address");
		score = (float) obj.optDouble("score", 0);
	}

	/**
	 * The row type of the thread list.
	 */
	public int getType() {
		return msgType >= 0 && msgType <= 8 ? msgType : 5;
	}
}
