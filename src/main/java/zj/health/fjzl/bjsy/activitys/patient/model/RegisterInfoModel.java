/*
 * Plain holder of public fields with no constructor or parsing; callers assign each field
 * directly.
 */
package zj.health.fjzl.bjsy.activitys.patient.model;

public class RegisterInfoModel {

	public long zyyyId;
	public long faculty_id;
	public String gh_time;
	public String schedul_type;
	public String gh_type;
	public String name;
	public String sex;
	public String phone;
	public String treate_card;
}
