/*
 * Deletes one patient file by id through "api.patient.file.delete" in one unpaged call. It reports
 * the reply's "ret_info" to the PatientInfoMainActivity target through onDeleteFinish rather than
 * onLoadFinish. That keeps delete replies apart from the file-list replies the same activity
 * receives.
 */
package zj.health.fjzl.bjsy.activitys.patient.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.fjzlpt.doctor.ListPagerRequestListener;
import zj.fjzlpt.doctor.RequestCallBackAdapter;
import zj.health.fjzl.bjsy.activitys.patient.PatientInfoMainActivity;

public class PatientMainFileDeleteTask extends RequestCallBackAdapter<String> implements ListPagerRequestListener {

	private AppHttpRequest<String> appHttpRequest;

	public PatientMainFileDeleteTask(Activity activity, Object target) {
		super(activity, target);
		appHttpRequest = new AppHttpRequest<String>(activity, this);
		appHttpRequest.setApiName("api.patient.file.delete");
	}

	/**
	 * The id is stored on the request object, so setParams must run before requestIndex sends it.
	 */
	public PatientMainFileDeleteTask setParams(long id) {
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
		PatientInfoMainActivity target = getTarget();
		target.onDeleteFinish(t);
	}

	@Override
	public String parse(JSONObject object) throws AppPaserException {
		// optString returns an empty string when "ret_info" is absent, so onDeleteFinish never
		// gets null from here.
		return object.optString("ret_info");
	}
}
