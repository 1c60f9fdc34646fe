package zj.fjzlpt.doctor.News.Model;

import java.util.ArrayList;

import org.json.JSONObject;

import zj.health.fjzl.bjsy.util.ParseUtil;

/**
 * Wraps a carousel response, turning its "list" array into NewsBannerListModel entries with
 * ParseUtil.parseList.
 */
public class NewsBannerModel {
	public ArrayList<NewsBannerListModel> list;
	
	public NewsBannerModel(JSONObject obj){
		this.list = ParseUtil.parseList(list, obj.optJSONArray("list"), NewsBannerListModel.class);
	}
}
