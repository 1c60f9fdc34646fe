/*
 * Fetches one operation record from "api.my.patient.operation.detail" by content_id and type and
 * passes it to OperationDetailActivity. setParams then requestIndex sends the single request.
 * parse turns the "model" object into an OperationModel for result.
 */
package zj.health.fjzl.bjsy.activitys.patient.myPatient.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.fjzlpt.doctor.ListPagerRequestListener;
import zj.fjzlpt.doctor.RequestCallBackAdapter;
import zj.health.fjzl.bjsy.activitys.patient.myPatient.OperationDetailActivity;
import zj.health.fjzl.bjsy.activitys.patient.model.OperationModel;

public class OperationDetailTask extends RequestCallBackAdapter<OperationModel> implements ListPagerRequestListener {

	private AppHttpRequest<OperationModel> appHttpRequest;

	public OperationDetailTask(Activity activity, Object target) {
		super(activity, target);
		appHttpRequest = new AppHttpRequest<OperationModel>(activity, this);
		appHttpRequest.setApiName("api.my.patient.operation.detail");
	}

	/**
	 * type is sent as a plain string under "type", alongside "content_id".
	 */
	public OperationDetailTask setParams(long content_id, String type) {
		appHttpRequest.add("content_id", content_id);
		appHttpRequest.add("type", type);
		return this;
	}

	@Override
	public void requestIndex() {
		appHttpRequest.request();
	}

	/**
	 * Left empty; with hasMore returning false, only the one request is ever made.
	 */
	@Override
	public void requestNext() {
	}

	@Override
	public boolean hasMore() {
		return false;
	}

	@Override
	public void result(OperationModel t) {
		OperationDetailActivity target = getTarget();
		target.onLoadFinish(t);
	}

	@Override
	public OperationModel parse(JSONObject object) throws AppPaserException {
		// If the response has no "model" object, null is passed to the OperationModel constructor.
		return new OperationModel(object.optJSONObject("model"));
	}
}
