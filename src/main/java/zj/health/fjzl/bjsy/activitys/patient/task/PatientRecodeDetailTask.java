/*
 * Fetches one PatientRecodeModel, keyed by bah and auto_id, from "api.patient.recode.detail" in a
 * single unpaged call and passes it to the PatientRecodeDetailActivity target. setParams must
 * precede requestIndex. requestNext is empty and hasMore is false, so only one reply is ever
 * requested.
 */
package zj.health.fjzl.bjsy.activitys.patient.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.fjzlpt.doctor.ListPagerRequestListener;
import zj.fjzlpt.doctor.RequestCallBackAdapter;
import zj.health.fjzl.bjsy.activitys.patient.PatientRecodeDetailActivity;
import zj.health.fjzl.bjsy.activitys.patient.model.PatientRecodeModel;

public class PatientRecodeDetailTask extends RequestCallBackAdapter<PatientRecodeModel> implements ListPagerRequestListener {

	private AppHttpRequest<PatientRecodeModel> appHttpRequest;

	public PatientRecodeDetailTask(Activity activity, Object target) {
		super(activity, target);
		appHttpRequest = new AppHttpRequest<PatientRecodeModel>(activity, this);
		appHttpRequest.setApiName("api.patient.recode.detail");
	}

	/**
	 * Both values go on the request object built in the constructor, which requestIndex then
	 * sends.
	 */
	public PatientRecodeDetailTask setParams(String bah, String auto_id) {
		appHttpRequest.add("bah", bah);
		appHttpRequest.add("auto_id", auto_id);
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
	public void result(PatientRecodeModel t) {
		PatientRecodeDetailActivity target = getTarget();
		target.onLoadFinish(t);
	}

	@Override
	public PatientRecodeModel parse(JSONObject object) throws AppPaserException {
		// The reply's "model" object is wrapped as is. If it is missing, optJSONObject yields null
		// and that null reaches the constructor.
		return new PatientRecodeModel(object.optJSONObject("model"));
	}
}
