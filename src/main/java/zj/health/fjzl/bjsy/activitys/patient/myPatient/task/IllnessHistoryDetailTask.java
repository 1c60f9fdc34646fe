/*
 * Fetches illness history entries from "api.patient.illness.history" for a value sent under the
 * key "bah". It hands them as a list of DetailModel to MedicalIllnessHistoryFragment. setClass
 * adds that value and returns the task, and requestIndex then sends one unpaged request. parse
 * builds one DetailModel per element of the response's "list" array.
 */
package zj.health.fjzl.bjsy.activitys.patient.myPatient.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import zj.fjzlpt.doctor.ListPagerRequestListener;
import zj.fjzlpt.doctor.RequestCallBackAdapter;
import zj.health.fjzl.bjsy.activitys.drug.model.DetailModel;
import zj.health.fjzl.bjsy.activitys.patient.myPatient.MedicalIllnessHistoryFragment;

public class IllnessHistoryDetailTask extends RequestCallBackAdapter<List<DetailModel>> implements ListPagerRequestListener {

	private AppHttpRequest<List<DetailModel>> appHttpRequest;

	public IllnessHistoryDetailTask(Activity activity, Object target) {
		super(activity, target);
		appHttpRequest = new AppHttpRequest<List<DetailModel>>(activity, this);
		appHttpRequest.setApiName("api.patient.illness.history");
	}

	/**
	 * setClass is this task's only parameter setter. It adds the given string under "bah" and
	 * returns the task for chaining.
	 */
	public IllnessHistoryDetailTask setClass(String bah) {
		appHttpRequest.add("bah", bah);
		return this;
	}

	@Override
	public void requestIndex() {
		appHttpRequest.request();
	}

	/**
	 * There is nothing to page, so this stays empty, and hasMore returns false.
	 */
	@Override
	public void requestNext() {
	}

	@Override
	public boolean hasMore() {
		return false;
	}

	@Override
	public void result(List<DetailModel> t) {
		MedicalIllnessHistoryFragment target = getTarget();
		target.onLoadFinish(t);
	}

	@Override
	public List<DetailModel> parse(JSONObject object) throws AppPaserException {
		JSONArray array = object.optJSONArray("list");
		List<DetailModel> list = new ArrayList<DetailModel>();
		for (int i = 0; array != null && i < array.length(); i++) {
			// If "list" is absent, the loop never runs and an empty ArrayList is returned.
			list.add(new DetailModel(array.optJSONObject(i)));
		}
		return list;
	}
}
