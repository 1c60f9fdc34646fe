/*
 * Builds one page of the doctor's question list from a JSON reply. ParseUtil turns the "list"
 * array into ListItemQuestion objects, and the "about" object becomes the figures held in
 * DoctorAboutModel.
 */
package zj.health.fjzl.bjsy.activitys.askonline.model;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import zj.health.fjzl.bjsy.util.ParseUtil;

/**
 * One page of the doctor's online questions, with the doctor's answering figures.
 */
public class DoctorAskOnlineModel {

	public List<ListItemQuestion> questionList;
	public DoctorAboutModel doctorAboutModel;

	public DoctorAskOnlineModel(JSONObject obj) {
		questionList = ParseUtil.parseList(new ArrayList<ListItemQuestion>(),
				obj.optJSONArray("list"), ListItemQuestion.class);
		JSONObject about = obj.optJSONObject("about");
		// A missing "about" is parsed as an empty object, so doctorAboutModel is never null and
		// its fields fall back to 0 or an empty string.
		doctorAboutModel = new DoctorAboutModel(about == null ? new JSONObject() : about);
	}

	public static class DoctorAboutModel {
		public double avgScore;
		public int count;
		public int reply_count;
		public String reversion_rate;

		public DoctorAboutModel(JSONObject obj) {
			avgScore = obj.optDouble("avg_score", 0);
			count = obj.optInt("count");
			reply_count = obj.optInt("reply_count");
			reversion_rate = obj.optString("reversion_rate");
		}
	}
}
