/*
 * Fetches one assay report through the "api.assay.report.socket" API by name and barcode. parse
 * builds a JydModel from the response's "assayreport" object, then fills its list_model from the
 * "assayreportdetail" array. result passes the model to CheckMainActivity.onLoadJydFinish.
 * Parameters from setClass must be added before requestIndex sends the request, and paging is off.
 */
package zj.health.fjzl.bjsy.activitys.check.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.fjzlpt.doctor.RequestCallBackAdapter;
import zj.health.fjzl.bjsy.activitys.check.CheckMainActivity;
import zj.health.fjzl.bjsy.activitys.check.model.JydModel;
import zj.health.fjzl.bjsy.activitys.check.model.ListItemJydModel;
import zj.fjzlpt.doctor.ListPagerRequestListener;
import zj.health.fjzl.bjsy.util.ParseUtil;

public class JydDetailTask extends RequestCallBackAdapter<JydModel> implements ListPagerRequestListener {

	private AppHttpRequest<JydModel> appHttpPageRequest;

	public JydDetailTask(Activity activity, Object target) {
		super(activity, target);
		appHttpPageRequest = new AppHttpRequest<JydModel>(activity, this);
		appHttpPageRequest.setApiName("api.assay.report.socket");
	}

	public JydDetailTask setClass(String name, String barcode) {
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

	@Override
	public boolean hasMore() {
		return false;
	}

	@Override
	public void result(JydModel t) {
		// The constructor's target must be a CheckMainActivity, or this cast throws
		// ClassCastException.
		CheckMainActivity activity = (CheckMainActivity) getTarget();
		activity.onLoadJydFinish(t);
	}

	@Override
	public JydModel parse(JSONObject obj) throws AppPaserException {

		JSONObject object = obj.optJSONObject("assayreport");

		JydModel model = new JydModel(object);

		JSONArray list = obj.optJSONArray("assayreportdetail");
		// A fresh list is filled by ParseUtil.parseList from the detail array and then set on the
		// model, because the JydModel constructor leaves list_model unset.
		ArrayList<ListItemJydModel> datas = new ArrayList<ListItemJydModel>();
		ParseUtil.parseList(datas, list, ListItemJydModel.class);
		model.list_model = datas;
		return model;
	}
}
