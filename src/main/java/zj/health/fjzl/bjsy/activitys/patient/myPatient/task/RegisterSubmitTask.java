/*
 * Submits a registration built from a RegisterInfoModel to "api.my.patient.register.submit" and
 * passes the returned ret_info text to RegisterInfoActivity.onLoadFinish. It is a one-shot
 * request: setParams copies the model's fields, requestIndex sends, and the paging methods never
 * fetch more.
 */
package zj.health.fjzl.bjsy.activitys.patient.myPatient.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.fjzlpt.doctor.ListPagerRequestListener;
import zj.fjzlpt.doctor.RequestCallBackAdapter;
import zj.health.fjzl.bjsy.activitys.patient.model.RegisterInfoModel;
import zj.health.fjzl.bjsy.activitys.patient.myPatient.RegisterInfoActivity;

public class RegisterSubmitTask extends RequestCallBackAdapter<String> implements ListPagerRequestListener {

	private AppHttpRequest<String> appHttpRequest;

	public RegisterSubmitTask(Activity activity, Object target) {
		super(activity, target);
		appHttpRequest = new AppHttpRequest<String>(activity, this);
		appHttpRequest.setApiName("api.my.patient.register.submit");
	}

	/**
	 * The nine model fields are read at call time, so reassigning a field afterwards does not
	 * change what was added unless setParams runs again. The keys are used exactly as written,
	 * with zyyyId in camel case beside the snake_case rest.
	 */
	public RegisterSubmitTask setParams(RegisterInfoModel model) {
		appHttpRequest.add("zyyyId", model.zyyyId);
		appHttpRequest.add("faculty_id", model.faculty_id);
		appHttpRequest.add("gh_time", model.gh_time);
		appHttpRequest.add("schedul_type", model.schedul_type);
		appHttpRequest.add("gh_type", model.gh_type);
		appHttpRequest.add("name", model.name);
		appHttpRequest.add("sex", model.sex);
		appHttpRequest.add("phone", model.phone);
		appHttpRequest.add("treate_card", model.treate_card);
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
		RegisterInfoActivity target = getTarget();
		target.onLoadFinish(t);
	}

	@Override
	public String parse(JSONObject object) throws AppPaserException {
		return object.optString("ret_info");
	}
}
