/*
 * Holds one examination report read from a JSON object. Missing keys become 0 for examination_id
 * and empty strings for the text fields, as the opt getters return.
 */
package zj.health.fjzl.bjsy.activitys.check.model;

import java.io.Serializable;

import org.json.JSONObject;

public class JcdModel implements Serializable {

	/**
	 * A fixed version id keeps serialized instances readable as long as the fields stay
	 * compatible.
	 */
	private static final long serialVersionUID = 1005000629606671250L;

	public long examination_id;
	public String item_name;
	public String check_date;
	public String result;
	public String conclusion;
	public String barcode;

	public JcdModel(JSONObject obj) {
		this.examination_id = obj.optLong("examination_id");
		this.item_name = obj.optString("item_name");
		this.check_date = obj.optString("check_date");
		this.result = obj.optString("result");
		this.conclusion = obj.optString("conclusion");
		this.barcode = obj.optString("barcode");
	}
}
