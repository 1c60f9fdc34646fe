/*
 * Fetches one assay report by id through "api.get.assay.report" for QuestionJydDetailMainActivity,
 * which passes its id extra to setClass and then calls requestIndex. parse builds a JydModel from
 * the "assayreport" object and sets its list_model from the "assayreportdetail" array. result
 * hands the model to the activity's onLoadFinish, which fills the header text views and the list.
 * The task has only one page.
 */
package zj.health.fjzl.bjsy.activitys.check.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.fjzlpt.doctor.RequestCallBackAdapter;
import zj.health.fjzl.bjsy.activitys.check.QuestionJydDetailMainActivity;
import zj.health.fjzl.bjsy.activitys.check.model.JydModel;
import zj.health.fjzl.bjsy.activitys.check.model.ListItemJydModel;
import zj.fjzlpt.doctor.ListPagerRequestListener;
import zj.health.fjzl.bjsy.util.ParseUtil;

public class QuestionJydDetailTask extends RequestCallBackAdapter<JydModel> implements ListPagerRequestListener {

	private AppHttpRequest<JydModel> appHttpPageRequest;

	public QuestionJydDetailTask(Activity activity, Object target) {
		super(activity, target);
		appHttpPageRequest = new AppHttpRequest<JydModel>(activity, this);
		appHttpPageRequest.setApiName("api.get.assay.report");
	}

	public QuestionJydDetailTask setClass(String id) {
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
	public void result(JydModel t) {
		// The target given at construction must be a QuestionJydDetailMainActivity, otherwise this
		// cast throws ClassCastException.
		QuestionJydDetailMainActivity activity = (QuestionJydDetailMainActivity) getTarget();
		activity.onLoadFinish(t);
	}

	@Override
	public JydModel parse(JSONObject obj) throws AppPaserException {

		JSONObject object = obj.optJSONObject("assayreport");

		JydModel model = new JydModel(object);

		JSONArray list = obj.optJSONArray("assayreportdetail");
		ArrayList<ListItemJydModel> datas = new ArrayList<ListItemJydModel>();
		// The detail list is assigned separately because the JydModel constructor reads only the
		// header fields.
		ParseUtil.parseList(datas, list, ListItemJydModel.class);
		model.list_model = datas;
		return model;
	}
}
