/*
 * Holds one patient entry of a bed list, each field copied as a string from the JSON key of the
 * same name. The have_pic, have_lan and have_mark flags stay raw strings, so callers compare them
 * as text.
 */
package zj.health.fjzl.bjsy.activitys.patient.model;

import java.io.Serializable;

import org.json.JSONObject;

public class PatientBedModel implements Serializable {

	/**
	 * With only String fields and Serializable, an instance can go into an Intent or Bundle; the
	 * fixed id stops the JVM deriving one from the class shape.
	 */
	private static final long serialVersionUID = 1L;

	public String bah;
	public String patient_name;
	public String age;
	public String sex;
	public String dname;
	public String ryzd;
	public String zysj;
	public String cysj;
	public String phone;
	public String hiszyxh;
	public String curr_bed;
	public String update_time;
	public String have_pic;
	public String have_lan;
	public String have_mark;

	public PatientBedModel(JSONObject json) {
		bah = json.optString("bah");
		patient_name = json.optString("patient_name");
		age = json.optString("age");
		sex = json.optString("sex");
		dname = json.optString("dname");
		ryzd = json.optString("ryzd");
		zysj = json.optString("zysj");
		cysj = json.optString("cysj");
		phone = json.optString("phone");
		hiszyxh = json.optString("hiszyxh");
		curr_bed = json.optString("curr_bed");
		update_time = json.optString("update_time");
		have_pic = json.optString("have_pic");
		have_lan = json.optString("have_lan");
		have_mark = json.optString("have_mark");
	}
}
