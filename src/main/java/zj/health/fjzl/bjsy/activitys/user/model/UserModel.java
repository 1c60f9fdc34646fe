package zj.health.fjzl.bjsy.activitys.user.model;

import org.json.JSONObject;

/**
 * 用户: the account whose password was set.
 */
public class UserModel {

	public String login_name;
	public String phone;

	public UserModel(JSONObject obj) {
		this.login_name = obj.optString("login_name");
		this.phone = obj.optString("phone");
	}
}
