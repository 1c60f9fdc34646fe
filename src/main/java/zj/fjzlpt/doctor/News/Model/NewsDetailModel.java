/*
 * Title, time and text of one news item, read from JSON; missing keys become empty strings.
 */
package zj.fjzlpt.doctor.News.Model;

import org.json.JSONObject;

public class NewsDetailModel {
	public String title;
	public String time;
	public String text;

	public NewsDetailModel(JSONObject obj) {
		title=obj.optString("title");
		time=obj.optString("time");
		text=obj.optString("text");
	}
}
