/*
 * Fetches one patient's status from "api.my.patient.status" with a single request and hands the
 * parsed PatientDisStatusModel to a MyPatient2NotesMainFragment. setParams adds the patient_id and
 * requestIndex sends. requestNext is empty and hasMore returns false, since there is only one
 * result.
 */
package zj.health.fjzl.bjsy.activitys.patient.myPatient.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.fjzlpt.doctor.ListPagerRequestListener;
import zj.fjzlpt.doctor.RequestCallBackAdapter;
import zj.health.fjzl.bjsy.activitys.patient.myPatient.MyPatient2NotesMainFragment;
import zj.health.fjzl.bjsy.activitys.patient.model.PatientDisStatusModel;

public class PatientdisStatusTask extends RequestCallBackAdapter<PatientDisStatusModel> implements ListPagerRequestListener {

	private AppHttpRequest<PatientDisStatusModel> appHttpRequest;

	public PatientdisStatusTask(Activity activity, Object target) {
		super(activity, target);
		appHttpRequest = new AppHttpRequest<PatientDisStatusModel>(activity, this);
		appHttpRequest.setApiName("api.my.patient.status");
	}

	public PatientdisStatusTask setParams(long patient_id) {
		appHttpRequest.add("patient_id", patient_id);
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
	public void result(PatientDisStatusModel t) {
		MyPatient2NotesMainFragment target = getTarget();
		target.onLoadFinish(t);
	}

	@Override
	public PatientDisStatusModel parse(JSONObject object) throws AppPaserException {
		// The model is built from the response's "model" object. If that key is missing or not an
		// object, optJSONObject gives null, and null is what the constructor receives.
		return new PatientDisStatusModel(object.optJSONObject("model"));
	}
}
