/*
 * Saves the lock question setting in one request. setParams adds the answer, the chosen
 * question_id and sign_psw, and requestIndex sends them. result passes the reply's "ret_info" text
 * to the PatientLockingQuestionActivity target.
 */
package zj.health.fjzl.bjsy.activitys.patient.lockView.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.fjzlpt.doctor.ListPagerRequestListener;
import zj.fjzlpt.doctor.RequestCallBackAdapter;
import zj.health.fjzl.bjsy.activitys.patient.PatientLockingQuestionActivity;

public class LockingSettingTask extends RequestCallBackAdapter<String> implements ListPagerRequestListener {

	private AppHttpRequest<String> appHttpRequest;

	public LockingSettingTask(Activity activity, Object target) {
		super(activity, target);
		appHttpRequest = new AppHttpRequest<String>(activity, this);
		appHttpRequest.setApiName("api.lock.question.setting");
	}

	public LockingSettingTask setParams(String answer, int question_id, String sign_psw) {
		appHttpRequest.add("answer", answer);
		appHttpRequest.add("question_id", question_id);
		appHttpRequest.add("sign_psw", sign_psw);
		return this;
	}

	@Override
	public void requestIndex() {
		appHttpRequest.request();
	}

	/**
	 * Everything is sent at once, so requestNext does nothing and hasMore stays false.
	 */
	@Override
	public void requestNext() {
	}

	@Override
	public boolean hasMore() {
		return false;
	}

	@Override
	public void result(String t) {
		// getTarget is assigned without a cast, so the target must be that activity or the
		// assignment fails at run time.
		PatientLockingQuestionActivity target = getTarget();
		target.onLoadFinish(t);
	}

	@Override
	public String parse(JSONObject object) throws AppPaserException {
		return object.optString("ret_info");
	}
}
