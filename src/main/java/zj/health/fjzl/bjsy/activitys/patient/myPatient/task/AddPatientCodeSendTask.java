/*
 * Sends a code and phone number to the server in one request and reports the reply text. setParams
 * must be called before requestIndex, since it adds both values to the pending request. The task
 * acts as a one-page loader whose requestNext does nothing and hasMore is always false; parse
 * keeps only ret_info, which result passes to AddPatientCodeSendActivity.onSendFinish.
 */
package zj.health.fjzl.bjsy.activitys.patient.myPatient.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.fjzlpt.doctor.ListPagerRequestListener;
import zj.fjzlpt.doctor.RequestCallBackAdapter;
import zj.health.fjzl.bjsy.activitys.patient.myPatient.AddPatientCodeSendActivity;

public class AddPatientCodeSendTask extends RequestCallBackAdapter<String> implements ListPagerRequestListener {

	private AppHttpRequest<String> appHttpRequest;

	public AddPatientCodeSendTask(Activity activity, Object target) {
		super(activity, target);
		appHttpRequest = new AppHttpRequest<String>(activity, this);
		appHttpRequest.setApiName("api.my.patient.code.send");
	}

	public AddPatientCodeSendTask setParams(String code, String phone) {
		appHttpRequest.add("code", code);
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
		AddPatientCodeSendActivity target = getTarget();
		target.onSendFinish(t);
	}

	@Override
	public String parse(JSONObject object) throws AppPaserException {
		return object.optString("ret_info");
	}
}
