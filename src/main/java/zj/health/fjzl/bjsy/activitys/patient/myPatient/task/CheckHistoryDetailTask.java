/*
 * Fetches one check record's detail in a single request. setParams adds patient_id and the record
 * id before requestIndex is called; requestNext does nothing and hasMore is always false. parse
 * wraps the response's model object in CheckHistoryDetailModel, and result hands it to
 * CheckHistoryDetailMainActivity.onLoadFinish.
 */
package zj.health.fjzl.bjsy.activitys.patient.myPatient.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.fjzlpt.doctor.ListPagerRequestListener;
import zj.fjzlpt.doctor.RequestCallBackAdapter;
import zj.health.fjzl.bjsy.activitys.patient.myPatient.CheckHistoryDetailMainActivity;
import zj.health.fjzl.bjsy.activitys.patient.model.CheckHistoryDetailModel;

public class CheckHistoryDetailTask extends RequestCallBackAdapter<CheckHistoryDetailModel> implements ListPagerRequestListener {

	private AppHttpRequest<CheckHistoryDetailModel> appHttpRequest;

	public CheckHistoryDetailTask(Activity activity, Object target) {
		super(activity, target);
		appHttpRequest = new AppHttpRequest<CheckHistoryDetailModel>(activity, this);
		appHttpRequest.setApiName("api.my.patient.check.detail");
	}

	public CheckHistoryDetailTask setParams(long patient_id, long id) {
		appHttpRequest.add("patient_id", patient_id);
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
	public void result(CheckHistoryDetailModel t) {
		// The constructor's target must be a CheckHistoryDetailMainActivity, because getTarget's
		// result is assigned to that type.
		CheckHistoryDetailMainActivity target = getTarget();
		target.onLoadFinish(t);
	}

	@Override
	public CheckHistoryDetailModel parse(JSONObject object) throws AppPaserException {
		// Only the nested model object is passed on; other keys of the response are ignored here.
		return new CheckHistoryDetailModel(object.optJSONObject("model"));
	}
}
