/*
 * Reads a check-history detail from JSON: the content text, the picture strings and the check item
 * rows, with each list filled in response order.
 */
package zj.health.fjzl.bjsy.activitys.patient.model;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class CheckHistoryDetailModel {

	public List<String> picture = new ArrayList<String>();
	public List<ListItemCheckHistoryDetailItem> check_item_list = new ArrayList<ListItemCheckHistoryDetailItem>();
	public String content;

	public CheckHistoryDetailModel(JSONObject json) {
		content = json.optString("content");
		JSONArray array = json.optJSONArray("picture");
		// The null test in the loop condition leaves a list empty, never null, when its key is
		// missing or not an array.
		for (int i = 0; array != null && i < array.length(); i++) {
			picture.add(array.optString(i));
		}
		array = json.optJSONArray("check_item_list");
		for (int i = 0; array != null && i < array.length(); i++) {
			check_item_list.add(new ListItemCheckHistoryDetailItem(array.optJSONObject(i)));
		}
	}
}
