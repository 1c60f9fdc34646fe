/*
 * Holds the header of one assay report read from JSON, with missing keys giving 0 or empty
 * strings.
 */
package zj.health.fjzl.bjsy.activitys.check.model;

import java.io.Serializable;
import java.util.List;

import org.json.JSONObject;

public class JydModel implements Serializable {

	private static final long serialVersionUID = -7094128431264751993L;
	public Long assay_id;
	public String test_name;
	public String sample_type;
	/**
	 * Not filled by the constructor; the report tasks parse the detail array and assign it
	 * afterwards.
	 */
	public List<ListItemJydModel> list_model;

	public JydModel(JSONObject obj) {
		this.assay_id = obj.optLong("assay_id");
		this.test_name = obj.optString("test_name");
		this.sample_type = obj.optString("sample_type");
	}
}
