/*
 * Sends the account, phone, verification code, new password and session id to
 * "api.user.password.setting" in one request. The reply object is parsed into a UserModel, which
 * goes to the PasswordSettingActivity that created the task. setClass must run before
 * requestIndex, since the request carries only the fields added so far. The paging methods are
 * inert.
 */
package zj.health.fjzl.bjsy.activitys.user.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.fjzlpt.doctor.ListPagerRequestListener;
import zj.fjzlpt.doctor.RequestCallBackAdapter;
import zj.health.fjzl.bjsy.activitys.user.PasswordSettingActivity;
import zj.health.fjzl.bjsy.activitys.user.model.UserModel;

/**
 * 设置新密码: account, phone, the SMS code and the new password.
 */
public class PasswordSettingTask extends RequestCallBackAdapter<UserModel> implements ListPagerRequestListener {

	private AppHttpRequest<UserModel> appHttpRequest;

	public PasswordSettingTask(Activity activity, Object target) {
		super(activity, target);
		appHttpRequest = new AppHttpRequest<UserModel>(activity, this);
		appHttpRequest.setApiName("api.user.password.setting");
	}

	/**
	 * The values are added as given, with no check here for null or empty text.
	 */
	public PasswordSettingTask setClass(String user_name, String user_phone, String code, String password, String session_id) {
		appHttpRequest.add("user_name", user_name);
		appHttpRequest.add("user_phone", user_phone);
		appHttpRequest.add("code", code);
		appHttpRequest.add("password", password);
		appHttpRequest.add("session_id", session_id);
		return this;
	}

	@Override
	public void requestIndex() {
		appHttpRequest.request();
	}

	@Override
	public void requestNext() {
	}

	@Override
	public boolean hasMore() {
		return false;
	}

	@Override
	public void result(UserModel t) {
		// The target must be a PasswordSettingActivity, or this cast throws ClassCastException.
		PasswordSettingActivity activity = (PasswordSettingActivity) getTarget();
		activity.onLoadFinish(t);
	}

	@Override
	public UserModel parse(JSONObject obj) throws AppPaserException {
		// UserModel reads login_name and phone with optString, so a missing field becomes "".
		return new UserModel(obj);
	}
}
