/*
 * Asks "api.get.code" to send a verification code to a phone number: setParams adds the phone, and
 * requestIndex sends it. parse always yields "", so the reply body is never read, and result only
 * tells the creating ForgotPassActivity that a parsed reply arrived.
 */
package zj.health.fjzl.bjsy.activitys.user.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.fjzlpt.doctor.ListPagerRequestListener;
import zj.fjzlpt.doctor.RequestCallBackAdapter;
import zj.health.fjzl.bjsy.activitys.user.ForgotPassActivity;

/**
 * 获取验证码: sends the SMS code for a password reset to the phone.
 */
public class ForgotPassTask extends RequestCallBackAdapter<String> implements ListPagerRequestListener {

	private AppHttpRequest<String> appHttpRequest;

	public ForgotPassTask(Activity activity, Object target) {
		super(activity, target);
		appHttpRequest = new AppHttpRequest<String>(activity, this);
		appHttpRequest.setApiName("api.get.code");
	}

	public ForgotPassTask setParams(String phone) {
		appHttpRequest.add("phone", phone);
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
		// The target must be a ForgotPassActivity. Any other target makes this cast throw
		// ClassCastException.
		ForgotPassActivity activity = (ForgotPassActivity) getTarget();
		activity.onLoadFinish(t);
	}

	@Override
	public String parse(JSONObject obj) throws AppPaserException {
		return "";
	}
}
