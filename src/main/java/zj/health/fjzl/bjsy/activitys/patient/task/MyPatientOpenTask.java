/*
 * Calls "api.my.patient.open" once and returns the reply's "ret_info" text to the
 * ManagePatientMainActivity target. No parameters are added here, so the request carries only what
 * AppHttpRequest itself adds. requestNext is empty and hasMore is false, so the paging interface
 * is met without paging.
 */
package zj.health.fjzl.bjsy.activitys.patient.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.fjzlpt.doctor.ListPagerRequestListener;
import zj.fjzlpt.doctor.RequestCallBackAdapter;
import zj.health.fjzl.bjsy.activitys.patient.ManagePatientMainActivity;

public class MyPatientOpenTask extends RequestCallBackAdapter<String> implements ListPagerRequestListener {

	private AppHttpRequest<String> appHttpRequest;

	public MyPatientOpenTask(Activity activity, Object target) {
		super(activity, target);
		appHttpRequest = new AppHttpRequest<String>(activity, this);
		appHttpRequest.setApiName("api.my.patient.open");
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
		ManagePatientMainActivity target = getTarget();
		target.onLoadFinish(t);
	}

	@Override
	public String parse(JSONObject object) throws AppPaserException {
		// A missing "ret_info" gives an empty string, never null.
		return object.optString("ret_info");
	}
}
