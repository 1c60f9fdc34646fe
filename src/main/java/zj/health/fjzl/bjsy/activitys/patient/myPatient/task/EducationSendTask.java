/*
 * Sends a set of education entries, given as a JSON array of ids, to one patient through
 * "api.education.send". It reports the server's "ret_info" text back to the screen that started
 * it. setParams adds the patient_id and ids, and requestIndex sends the single request. result
 * picks the receiving screen by checking the target's type against three activity classes.
 */
package zj.health.fjzl.bjsy.activitys.patient.myPatient.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.fjzlpt.doctor.ListPagerRequestListener;
import zj.fjzlpt.doctor.RequestCallBackAdapter;
import org.json.JSONArray;
import zj.health.fjzl.bjsy.activitys.patient.myPatient.EducationDetailActivity;
import zj.health.fjzl.bjsy.activitys.patient.myPatient.EducationNextClassListActivity;
import zj.health.fjzl.bjsy.activitys.patient.myPatient.MyEducationDetailActivity;

public class EducationSendTask extends RequestCallBackAdapter<String> implements ListPagerRequestListener {

	private AppHttpRequest<String> appHttpRequest;

	public EducationSendTask(Activity activity, Object target) {
		super(activity, target);
		appHttpRequest = new AppHttpRequest<String>(activity, this);
		appHttpRequest.setApiName("api.education.send");
	}

	public EducationSendTask setParams(long patient_id, JSONArray ids) {
		appHttpRequest.add("patient_id", patient_id);
		// The JSONArray of ids is added as a single value under "ids".
		appHttpRequest.add("ids", ids);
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
		// The checks run in order, and each cast runs only after instanceof has matched. A target
		// that is none of the three types matches no branch, so the string is dropped.
		if (getTarget() instanceof EducationDetailActivity) {
			EducationDetailActivity target = getTarget();
			target.onSendFinish(t);
		} else if (getTarget() instanceof EducationNextClassListActivity) {
			EducationNextClassListActivity target = getTarget();
			target.onSendFinish(t);
		} else if (getTarget() instanceof MyEducationDetailActivity) {
			MyEducationDetailActivity target = getTarget();
			target.onSendFinish(t);
		}
	}

	@Override
	public String parse(JSONObject object) throws AppPaserException {
		// optString returns an empty string when "ret_info" is missing.
		return object.optString("ret_info");
	}
}
