/*
 * Logs the user out through "api.user.logout" in one unpaged call and returns the reply's
 * "login_status" to the SettingActivity target. setClass adds the login_id before requestIndex
 * sends the request. requestNext is empty and hasMore is false, so no further request follows.
 */
package zj.health.fjzl.bjsy.activitys.setting.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.fjzlpt.doctor.ListPagerRequestListener;
import zj.fjzlpt.doctor.RequestCallBackAdapter;
import zj.health.fjzl.bjsy.activitys.setting.SettingActivity;

/**
 * 退出登录
 */
public class LoginOutTask extends RequestCallBackAdapter<String> implements ListPagerRequestListener {

	private AppHttpRequest<String> appHttpRequest;

	public LoginOutTask(Activity activity, Object target) {
		super(activity, target);
		appHttpRequest = new AppHttpRequest<String>(activity, this);
		appHttpRequest.setApiName("api.user.logout");
	}

	/**
	 * login_id is stored on the request built in the constructor, and the method returns this for
	 * chaining.
	 */
	public LoginOutTask setClass(String login_id) {
		appHttpRequest.add("login_id", login_id);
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
	public void result(String t) {
		// The explicit cast throws ClassCastException if the target is not a SettingActivity.
		SettingActivity activity = (SettingActivity) getTarget();
		activity.onLoadFinish(t);
	}

	@Override
	public String parse(JSONObject obj) throws AppPaserException {
		// A missing "login_status" gives an empty string rather than null.
		return obj.optString("login_status");
	}
}
