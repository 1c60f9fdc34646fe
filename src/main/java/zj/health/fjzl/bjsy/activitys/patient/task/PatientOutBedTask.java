/*
 * Fetches PatientBedModel entries filtered by name page by page from "api.patient.out.bed.list"
 * and hands each page to the PagedItemFragment target. It shares its model and parsing with the
 * ward bed list but uses its own endpoint and the name key. setParams comes first, then
 * requestIndex restarts paging and requestNext continues it on the same request object.
 */
package zj.health.fjzl.bjsy.activitys.patient.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

import zj.fjzlpt.doctor.ListPagerRequestListener;
import zj.fjzlpt.doctor.RequestCallBackAdapter;
import zj.health.fjzl.bjsy.activitys.patient.model.PatientBedModel;
import zj.health.fjzl.bjsy.ui.PagedItemFragment;

public class PatientOutBedTask extends RequestCallBackAdapter<ArrayList<PatientBedModel>> implements ListPagerRequestListener {

	private AppHttpPageRequest<ArrayList<PatientBedModel>> appHttpPageRequest;

	public PatientOutBedTask(Activity activity, Object target) {
		super(activity, target);
		appHttpPageRequest = new AppHttpPageRequest<ArrayList<PatientBedModel>>(activity, this);
		appHttpPageRequest.setApiName("api.patient.out.bed.list");
	}

	/**
	 * The name is added to the paging request both request methods use, so every page is filtered
	 * by it.
	 */
	public PatientOutBedTask setParams(String name) {
		appHttpPageRequest.add("name", name);
		return this;
	}

	@Override
	public void requestIndex() {
		appHttpPageRequest.requestInit();
	}

	@Override
	public void requestNext() {
		appHttpPageRequest.request();
	}

	@Override
	public boolean hasMore() {
		return appHttpPageRequest.isEnd();
	}

	@Override
	public void result(ArrayList<PatientBedModel> t) {
		// The target given to the constructor is expected to be a PagedItemFragment of
		// PatientBedModel.
		PagedItemFragment<PatientBedModel> fragment = getTarget();
		fragment.onLoadFinish(t);
	}

	@Override
	public ArrayList<PatientBedModel> parse(JSONObject object) throws AppPaserException {
		JSONArray array = object.optJSONArray("list");
		ArrayList<PatientBedModel> list = new ArrayList<PatientBedModel>();
		// A reply without "list" gives an empty page. Otherwise each element becomes one
		// PatientBedModel in array order.
		for (int i = 0; array != null && i < array.length(); i++) {
			list.add(new PatientBedModel(array.optJSONObject(i)));
		}
		return list;
	}
}
