/*
 * Stores the chosen class id through "api.my.patient.class.setting" in one unpaged call. It
 * returns the reply's "id" to SettingMyPatientActivity through onLoadSettingFinish, which keeps
 * this reply apart from the class-list reply that goes to onLoadFinish. setParams must run before
 * requestIndex.
 */
package zj.health.fjzl.bjsy.activitys.setting.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.fjzlpt.doctor.ListPagerRequestListener;
import zj.fjzlpt.doctor.RequestCallBackAdapter;
import zj.health.fjzl.bjsy.activitys.setting.SettingMyPatientActivity;

/**
 * 我的患者设置: stores the chosen chronic-disease class.
 */
public class MyPatientSettingTask extends RequestCallBackAdapter<String> implements ListPagerRequestListener {

	private AppHttpRequest<String> appHttpRequest;

	public MyPatientSettingTask(Activity activity, Object target) {
		super(activity, target);
		appHttpRequest = new AppHttpRequest<String>(activity, this);
		appHttpRequest.setApiName("api.my.patient.class.setting");
	}

	/**
	 * The long id goes on the request object that requestIndex sends.
	 */
	public MyPatientSettingTask setParams(long id) {
		appHttpRequest.add("id", id);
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
		SettingMyPatientActivity activity = (SettingMyPatientActivity) getTarget();
		activity.onLoadSettingFinish(t);
	}

	@Override
	public String parse(JSONObject obj) throws AppPaserException {
		// The reply's "id" comes back as a string; optString gives an empty string when it is
		// missing.
		return obj.optString("id");
	}
}
