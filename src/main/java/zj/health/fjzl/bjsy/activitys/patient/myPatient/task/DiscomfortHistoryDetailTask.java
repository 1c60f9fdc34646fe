/*
 * Fetches one discomfort record by id from the "api.my.patient.discomfort.detail" endpoint and
 * hands it to a detail activity. Build the task, call setParams so the id is on the request, then
 * call requestIndex to send it. parse turns the response's "model" object into a DiscomfortModel,
 * and result passes that model to DiscomfortHistoryDetailActivity.
 */
package zj.health.fjzl.bjsy.activitys.patient.myPatient.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.fjzlpt.doctor.ListPagerRequestListener;
import zj.fjzlpt.doctor.RequestCallBackAdapter;
import zj.health.fjzl.bjsy.activitys.patient.myPatient.DiscomfortHistoryDetailActivity;
import zj.health.fjzl.bjsy.activitys.patient.model.DiscomfortModel;

public class DiscomfortHistoryDetailTask extends RequestCallBackAdapter<DiscomfortModel> implements ListPagerRequestListener {

	private AppHttpRequest<DiscomfortModel> appHttpRequest;

	public DiscomfortHistoryDetailTask(Activity activity, Object target) {
		super(activity, target);
		// The request is given this task as its callback, so the parse and result methods below
		// handle its response.
		appHttpRequest = new AppHttpRequest<DiscomfortModel>(activity, this);
		appHttpRequest.setApiName("api.my.patient.discomfort.detail");
	}

	public DiscomfortHistoryDetailTask setParams(long id) {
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
	public void result(DiscomfortModel t) {
		// The assignment casts the stored target, so a target of any other type fails here with a
		// ClassCastException.
		DiscomfortHistoryDetailActivity target = getTarget();
		target.onLoadFinish(t);
	}

	@Override
	public DiscomfortModel parse(JSONObject object) throws AppPaserException {
		// optJSONObject returns null when "model" is missing or is not an object, and that null
		// goes straight into the DiscomfortModel constructor.
		return new DiscomfortModel(object.optJSONObject("model"));
	}
}
