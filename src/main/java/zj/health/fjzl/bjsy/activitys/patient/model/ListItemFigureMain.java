/*
 * Reads a figure series from JSON: check_name, unit and the dated points of info_list, in response
 * order.
 */
package zj.health.fjzl.bjsy.activitys.patient.model;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class ListItemFigureMain {

	public String check_name;
	public String unit;
	/**
	 * This is not read from the JSON, so it starts false for every parsed series.
	 */
	public boolean is_check;
	public List<ListItemFigureInfo> info_list = new ArrayList<ListItemFigureInfo>();

	public ListItemFigureMain(JSONObject json) {
		check_name = json.optString("check_name");
		unit = json.optString("unit");
		JSONArray array = json.optJSONArray("info_list");
		for (int i = 0; array != null && i < array.length(); i++) {
			info_list.add(new ListItemFigureInfo(array.optJSONObject(i)));
		}
	}
}
