/*
 * One news list entry: id, title, des and img read from JSON, with missing keys giving empty
 * strings.
 */
package zj.fjzlpt.doctor.News.Model;

import org.json.JSONObject;

public class NewsListListModel {
	public String id;
	public String title;
	public String des;
	public String img;

	public NewsListListModel(JSONObject obj) {
		id=obj.optString("id");
		title=obj.optString("title");
		des=obj.optString("des");
		img=obj.optString("img");
	}
}
