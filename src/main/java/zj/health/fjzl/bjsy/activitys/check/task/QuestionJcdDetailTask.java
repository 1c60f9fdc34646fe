/*
 * Fetches one examination report by id through the "api.get.examination.report" API. It builds a
 * JcdModel from the response's "obj" object and passes it to
 * QuestionJcdDetailMainActivity.onLoadFinish. It differs from JcdDetailTask only in the API name,
 * the single id parameter and the activity it reports to. There is no paging: hasMore is false and
 * requestNext is empty.
 */
package zj.health.fjzl.bjsy.activitys.check.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.fjzlpt.doctor.RequestCallBackAdapter;
import zj.health.fjzl.bjsy.activitys.check.QuestionJcdDetailMainActivity;
import zj.health.fjzl.bjsy.activitys.check.model.JcdModel;
import zj.fjzlpt.doctor.ListPagerRequestListener;

public class QuestionJcdDetailTask extends RequestCallBackAdapter<JcdModel> implements ListPagerRequestListener {

	private AppHttpRequest<JcdModel> appHttpPageRequest;

	public QuestionJcdDetailTask(Activity activity, Object target) {
		super(activity, target);
		appHttpPageRequest = new AppHttpRequest<JcdModel>(activity, this);
		appHttpPageRequest.setApiName("api.get.examination.report");
	}

	/**
	 * Adds the id parameter and returns this; call it before requestIndex.
	 */
	public QuestionJcdDetailTask setClass(String id) {
		appHttpPageRequest.add("id", id);
		return this;
	}

	@Override
	public int getSuccess() {
		return 0;
	}

	@Override
	public int getError() {
		return -1;
	}

	@Override
	public void requestIndex() {
		appHttpPageRequest.request();
	}

	@Override
	public void requestNext() {

	}

	@Override
	public boolean hasMore() {
		return false;
	}

	@Override
	public void result(JcdModel t) {
		// The target must be a QuestionJcdDetailMainActivity, or this cast throws
		// ClassCastException.
		QuestionJcdDetailMainActivity activity = (QuestionJcdDetailMainActivity) getTarget();
		activity.onLoadFinish(t);
	}

	@Override
	public JcdModel parse(JSONObject obj) throws AppPaserException {

		JSONObject object = obj.optJSONObject("obj");

		JcdModel model = new JcdModel(object);
		return model;
	}
}
