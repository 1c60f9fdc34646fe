/*
 * Holds one measured item of an assay report: name, value, unit, state and the low and high
 * reference bounds, all kept as strings read from JSON.
 */
package zj.health.fjzl.bjsy.activitys.check.model;

import java.io.Serializable;

import org.json.JSONObject;

public class ListItemJydModel implements Serializable {

	private static final long serialVersionUID = -6752370307269523569L;
	public String item_name;
	public String result_data;
	public String result_unit;
	public String result_state;
	public String ref_range_low;
	public String ref_range_high;

	/**
	 * Every field uses optString, so a missing key gives an empty string rather than an exception.
	 */
	public ListItemJydModel(JSONObject obj) {
		this.item_name = obj.optString("item_name");
		this.result_unit = obj.optString("result_unit");
		this.result_data = obj.optString("result_data");
		this.result_state = obj.optString("result_state");
		this.ref_range_low = obj.optString("ref_range_low");
		this.ref_range_high = obj.optString("ref_range_high");
	}
}
