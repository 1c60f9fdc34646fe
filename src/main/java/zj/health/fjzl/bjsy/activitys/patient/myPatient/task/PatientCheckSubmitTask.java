/*
 * Submits one check request with its history, exam findings, items and diagnoses to
 * "api.check.submit", then reports the server's ret_info text to a PatientCheckSendActivity. It
 * uses a single, non-paged request: requestIndex sends it, requestNext does nothing and hasMore is
 * always false. As a ListPagerRequestListener it therefore never asks for a second page.
 */
package zj.health.fjzl.bjsy.activitys.patient.myPatient.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.fjzlpt.doctor.ListPagerRequestListener;
import zj.fjzlpt.doctor.RequestCallBackAdapter;
import org.json.JSONArray;
import zj.health.fjzl.bjsy.activitys.patient.myPatient.PatientCheckSendActivity;

public class PatientCheckSubmitTask extends RequestCallBackAdapter<String> implements ListPagerRequestListener {

	private AppHttpRequest<String> appHttpRequest;

	public PatientCheckSubmitTask(Activity activity, Object target) {
		super(activity, target);
		appHttpRequest = new AppHttpRequest<String>(activity, this);
		appHttpRequest.setApiName("api.check.submit");
	}

	/**
	 * item_list and diagnosis_list are added as JSONArray objects; how they are encoded on the
	 * wire is left to the request class.
	 */
	public PatientCheckSubmitTask setParams(long zyyy_id, String id_card, String disease_history, String physical_check, String assistant_check, JSONArray item_list, JSONArray diagnosis_list) {
		appHttpRequest.add("zyyy_id", zyyy_id);
		appHttpRequest.add("id_card", id_card);
		appHttpRequest.add("disease_history", disease_history);
		appHttpRequest.add("physical_check", physical_check);
		appHttpRequest.add("assistant_check", assistant_check);
		appHttpRequest.add("item_list", item_list);
		appHttpRequest.add("diagnosis_list", diagnosis_list);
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
		PatientCheckSendActivity target = getTarget();
		target.onLoadFinish(t);
	}

	@Override
	public String parse(JSONObject object) throws AppPaserException {
		// optString yields an empty string when ret_info is absent.
		return object.optString("ret_info");
	}
}
