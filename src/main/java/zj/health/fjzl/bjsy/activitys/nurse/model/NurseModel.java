/*
 * Holds one nurse record read from a JSON object, along with a selection flag that starts out
 * false.
 */
package zj.health.fjzl.bjsy.activitys.nurse.model;

import org.json.JSONObject;

/**
 * 护士Model
 */
public class NurseModel {
	
	//唯一标识
	public long id;
	
	public String nurse_number;
	public String name;
	public String nurse_unit;
	public String admission_date;
	public String position;
	public String nurse_level;
	public String work_tel;
	
	public Boolean flag;//是否选中
	
	public NurseModel(JSONObject object) {
		// optLong and optString never throw on a missing key. A missing id becomes 0 and a missing
		// text field becomes an empty string.
		this.id = object.optLong("id");
		this.nurse_number = object.optString("nurse_number");
		this.name = object.optString("name");
		this.nurse_unit = object.optString("nurse_unit");
		this.admission_date = object.optString("admission_date");
		this.position = object.optString("position");
		this.nurse_level = object.optString("nurse_level");
		this.work_tel = object.optString("work_tel");
		// flag is a boxed Boolean. Setting it here means it is false, not null, right after
		// construction.
		this.flag = false;
	}
}
