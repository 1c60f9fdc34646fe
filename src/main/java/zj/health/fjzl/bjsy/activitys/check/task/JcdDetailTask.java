/*
 * Fetches one examination report through the "api.examination.report.socket" API using a name and
 * a barcode. It turns the response's "obj" object into a JcdModel and hands it to
 * CheckMainActivity.onLoadJcdFinish. setClass must add the parameters before requestIndex sends
 * the request. The task reports no further pages.
 */
package zj.health.fjzl.bjsy.activitys.check.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.fjzlpt.doctor.RequestCallBackAdapter;
import zj.health.fjzl.bjsy.activitys.check.CheckMainActivity;
import zj.health.fjzl.bjsy.activitys.check.model.JcdModel;
import zj.fjzlpt.doctor.ListPagerRequestListener;

public class JcdDetailTask extends RequestCallBackAdapter<JcdModel> implements ListPagerRequestListener {

	private AppHttpRequest<JcdModel> appHttpPageRequest;

	public JcdDetailTask(Activity activity, Object target) {
		super(activity, target);
		appHttpPageRequest = new AppHttpRequest<JcdModel>(activity, this);
		appHttpPageRequest.setApiName("api.examination.report.socket");
	}

	/**
	 * Returns this so the parameters can be chained straight into requestIndex.
	 */
	public JcdDetailTask setClass(String name, String barcode) {
		appHttpPageRequest.add("name", name);
		appHttpPageRequest.add("barcode", barcode);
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

	/**
	 * Always false, and requestNext does nothing, so the report is a single page.
	 */
	@Override
	public boolean hasMore() {
		return false;
	}

	@Override
	public void result(JcdModel t) {
		// The target passed to the constructor must be a CheckMainActivity, otherwise this cast
		// throws ClassCastException.
		CheckMainActivity activity = (CheckMainActivity) getTarget();
		activity.onLoadJcdFinish(t);
	}

	@Override
	public JcdModel parse(JSONObject obj) throws AppPaserException {

		JSONObject object = obj.optJSONObject("obj");

		JcdModel model = new JcdModel(object);
		return model;
	}
}
