/*
 * Loads one patient's files, keyed by bah, from "api.patient.file.list" in one unpaged reply and
 * passes the resulting PatientFileList to PatientInfoMainActivity through onLoadFinish. Unlike
 * most tasks here, parse gives the whole reply object to the model instead of one key of it.
 */
package zj.health.fjzl.bjsy.activitys.patient.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.fjzlpt.doctor.ListPagerRequestListener;
import zj.fjzlpt.doctor.RequestCallBackAdapter;
import zj.health.fjzl.bjsy.activitys.patient.PatientInfoMainActivity;
import zj.health.fjzl.bjsy.activitys.patient.model.PatientFileList;

public class PatientMainFileTask extends RequestCallBackAdapter<PatientFileList> implements ListPagerRequestListener {

	private AppHttpRequest<PatientFileList> appHttpRequest;

	public PatientMainFileTask(Activity activity, Object target) {
		super(activity, target);
		appHttpRequest = new AppHttpRequest<PatientFileList>(activity, this);
		appHttpRequest.setApiName("api.patient.file.list");
	}

	/**
	 * bah is added to the request before requestIndex; the request carries no other parameter from
	 * this task.
	 */
	public PatientMainFileTask setParams(String bah) {
		appHttpRequest.add("bah", bah);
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
	public void result(PatientFileList t) {
		PatientInfoMainActivity target = getTarget();
		target.onLoadFinish(t);
	}

	@Override
	public PatientFileList parse(JSONObject object) throws AppPaserException {
		// The whole reply, not a sub-object, is passed to the model constructor.
		return new PatientFileList(object);
	}
}
