/*
 * Holds one carousel entry, read by optString, so absent keys become empty strings.
 */
package zj.fjzlpt.doctor.News.Model;

import org.json.JSONObject;

public class NewsBannerListModel {
	public String id;
	public String title;
	public String img2;

	public NewsBannerListModel(JSONObject obj) {
		id=obj.optString("id");
		title=obj.optString("title");
		img2=obj.optString("img2");
	}
}
