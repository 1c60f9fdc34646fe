/*
 * Removes one patient from the doctor's list through "api.my.patient.delete" in one unpaged call.
 * It passes the server's "ret_info" text to the PatientMyPatientListFragment target. setParams
 * must run before requestIndex, since the id travels only on the request object created in the
 * constructor.
 */
package zj.health.fjzl.bjsy.activitys.patient.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.fjzlpt.doctor.ListPagerRequestListener;
import zj.fjzlpt.doctor.RequestCallBackAdapter;
import zj.health.fjzl.bjsy.activitys.patient.PatientMyPatientListFragment;

public class MyPatientDeleteTask extends RequestCallBackAdapter<String> implements ListPagerRequestListener {

	private AppHttpRequest<String> appHttpRequest;

	public MyPatientDeleteTask(Activity activity, Object target) {
		super(activity, target);
		appHttpRequest = new AppHttpRequest<String>(activity, this);
		appHttpRequest.setApiName("api.my.patient.delete");
	}

	public MyPatientDeleteTask setParams(long id) {
		// The long id is stored on the same request object that requestIndex later sends.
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
		PatientMyPatientListFragment target = getTarget();
		target.onLoadFinish(t);
	}

	@Override
	public String parse(JSONObject object) throws AppPaserException {
		// optString returns an empty string when "ret_info" is missing, so result never receives
		// null from here.
		return object.optString("ret_info");
	}
}
