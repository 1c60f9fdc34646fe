/*
 * Fetches an operation bed record from "api.my.patient.operation.bed.detail" by content_id and
 * type and hands it to OperationBedDetailActivity. setParams adds both keys, and requestIndex
 * sends one unpaged request. parse builds an OperationBedModel from the "model" object.
 */
package zj.health.fjzl.bjsy.activitys.patient.myPatient.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.fjzlpt.doctor.ListPagerRequestListener;
import zj.fjzlpt.doctor.RequestCallBackAdapter;
import zj.health.fjzl.bjsy.activitys.patient.myPatient.OperationBedDetailActivity;
import zj.health.fjzl.bjsy.activitys.patient.model.OperationBedModel;

public class OperationBedDetailTask extends RequestCallBackAdapter<OperationBedModel> implements ListPagerRequestListener {

	private AppHttpRequest<OperationBedModel> appHttpRequest;

	public OperationBedDetailTask(Activity activity, Object target) {
		super(activity, target);
		appHttpRequest = new AppHttpRequest<OperationBedModel>(activity, this);
		appHttpRequest.setApiName("api.my.patient.operation.bed.detail");
	}

	/**
	 * Call this before requestIndex so that both keys are on the request it sends.
	 */
	public OperationBedDetailTask setParams(long content_id, String type) {
		appHttpRequest.add("content_id", content_id);
		appHttpRequest.add("type", type);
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
	public void result(OperationBedModel t) {
		OperationBedDetailActivity target = getTarget();
		// The cast above fails with a ClassCastException if the target is not
		// OperationBedDetailActivity.
		target.onLoadFinish(t);
	}

	@Override
	public OperationBedModel parse(JSONObject object) throws AppPaserException {
		// optJSONObject gives null when "model" is absent or not an object.
		return new OperationBedModel(object.optJSONObject("model"));
	}
}
