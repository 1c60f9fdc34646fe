/*
 * Sends one patient's follow-up settings to "api.suifang.setting" in a single, unpaged request and
 * hands the parsed reply to the SuifangSettingActivity target. The caller fills the parameters
 * with setClass and then calls requestIndex. The reply comes back through parse and then result.
 * requestNext does nothing and hasMore returns false, so the paging interface is met without any
 * paging.
 */
package zj.health.fjzl.bjsy.activitys.patient.suifang.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.fjzlpt.doctor.ListPagerRequestListener;
import zj.fjzlpt.doctor.RequestCallBackAdapter;
import zj.health.fjzl.bjsy.activitys.patient.suifang.SuifangSettingActivity;
import zj.health.fjzl.bjsy.activitys.patient.model.PatientSuifangModel;

public class SuifangSettingTask extends RequestCallBackAdapter<PatientSuifangModel> implements ListPagerRequestListener {

	private AppHttpRequest<PatientSuifangModel> appHttpRequest;

	public SuifangSettingTask(Activity activity, Object target) {
		super(activity, target);
		appHttpRequest = new AppHttpRequest<PatientSuifangModel>(activity, this);
		appHttpRequest.setApiName("api.suifang.setting");
	}

	/**
	 * Adds the five fields to the request built in the constructor, so it must run before
	 * requestIndex. It returns this, so construction, setup and the request can be chained in one
	 * expression.
	 */
	public SuifangSettingTask setClass(String bah, String leave_time, int day, String phone, String content) {
		appHttpRequest.add("bah", bah);
		appHttpRequest.add("leave_time", leave_time);
		appHttpRequest.add("day", day);
		appHttpRequest.add("phone", phone);
		appHttpRequest.add("content", content);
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
	public void result(PatientSuifangModel t) {
		SuifangSettingActivity target = getTarget();
		target.onLoadFinish(t);
	}

	@Override
	public PatientSuifangModel parse(JSONObject object) throws AppPaserException {
		// The reply's "model" object is wrapped as is. optJSONObject gives null when "model" is
		// missing or is not an object, and that null goes straight to the model constructor.
		return new PatientSuifangModel(object.optJSONObject("model"));
	}
}
