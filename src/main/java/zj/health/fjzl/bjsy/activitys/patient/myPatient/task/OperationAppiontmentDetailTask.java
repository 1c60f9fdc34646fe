/*
 * Fetches one operation appointment from "api.my.patient.operation.appointment.detail" by
 * content_id and type and gives it to OperationAppiontmentDetailActivity. setParams then
 * requestIndex sends a single request. parse wraps the response's "model" object in an
 * OperationAppiontmentModel, and result forwards it.
 */
package zj.health.fjzl.bjsy.activitys.patient.myPatient.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.fjzlpt.doctor.ListPagerRequestListener;
import zj.fjzlpt.doctor.RequestCallBackAdapter;
import zj.health.fjzl.bjsy.activitys.patient.myPatient.OperationAppiontmentDetailActivity;
import zj.health.fjzl.bjsy.activitys.patient.model.OperationAppiontmentModel;

public class OperationAppiontmentDetailTask extends RequestCallBackAdapter<OperationAppiontmentModel> implements ListPagerRequestListener {

	private AppHttpRequest<OperationAppiontmentModel> appHttpRequest;

	public OperationAppiontmentDetailTask(Activity activity, Object target) {
		super(activity, target);
		appHttpRequest = new AppHttpRequest<OperationAppiontmentModel>(activity, this);
		appHttpRequest.setApiName("api.my.patient.operation.appointment.detail");
	}

	/**
	 * Both keys go on the one request; type is sent as the exact string given.
	 */
	public OperationAppiontmentDetailTask setParams(long content_id, String type) {
		appHttpRequest.add("content_id", content_id);
		appHttpRequest.add("type", type);
		return this;
	}

	@Override
	public void requestIndex() {
		appHttpRequest.request();
	}

	/**
	 * Empty because the detail arrives in one response; hasMore returns false.
	 */
	@Override
	public void requestNext() {
	}

	@Override
	public boolean hasMore() {
		return false;
	}

	@Override
	public void result(OperationAppiontmentModel t) {
		OperationAppiontmentDetailActivity target = getTarget();
		target.onLoadFinish(t);
	}

	@Override
	public OperationAppiontmentModel parse(JSONObject object) throws AppPaserException {
		// A missing "model" reaches the OperationAppiontmentModel constructor as null.
		return new OperationAppiontmentModel(object.optJSONObject("model"));
	}
}
