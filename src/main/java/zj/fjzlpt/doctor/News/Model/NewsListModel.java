package zj.fjzlpt.doctor.News.Model;

import java.util.ArrayList;

import org.json.JSONObject;

import zj.health.fjzl.bjsy.util.ParseUtil;

/**
 * Wraps a news list response, turning its "list" array into NewsListListModel entries through
 * ParseUtil.parseList.
 */
public class NewsListModel {
	public ArrayList<NewsListListModel> list;
	
	public NewsListModel(JSONObject obj){
		this.list = ParseUtil.parseList(list, obj.optJSONArray("list"), NewsListListModel.class);
	}
}
