/*
 * Loads a patient's discomfort history page by page from "api.my.patient.discomfort.list" and
 * delivers each page to a paged list fragment. setParams stores the patient_id. requestIndex
 * starts a fresh load through requestInit, and requestNext asks for a further page through
 * request. Each response's "list" array becomes an ArrayList of ListItemDiscomfort, which result
 * passes to the PagedItemFragment target.
 */
package zj.health.fjzl.bjsy.activitys.patient.myPatient.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

import zj.fjzlpt.doctor.ListPagerRequestListener;
import zj.fjzlpt.doctor.RequestCallBackAdapter;
import zj.health.fjzl.bjsy.activitys.patient.model.ListItemDiscomfort;
import zj.health.fjzl.bjsy.ui.PagedItemFragment;

public class DiscomfortHistoryListTask extends RequestCallBackAdapter<ArrayList<ListItemDiscomfort>> implements ListPagerRequestListener {

	private AppHttpPageRequest<ArrayList<ListItemDiscomfort>> appHttpPageRequest;

	public DiscomfortHistoryListTask(Activity activity, Object target) {
		super(activity, target);
		appHttpPageRequest = new AppHttpPageRequest<ArrayList<ListItemDiscomfort>>(activity, this);
		appHttpPageRequest.setApiName("api.my.patient.discomfort.list");
	}

	/**
	 * Call this before requestIndex so that the first page is already requested for this patient.
	 */
	public DiscomfortHistoryListTask setParams(long patient_id) {
		appHttpPageRequest.add("patient_id", patient_id);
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
		// Returns the paging request's own isEnd() flag; this task keeps no page count of its own.
		return appHttpPageRequest.isEnd();
	}

	@Override
	public void result(ArrayList<ListItemDiscomfort> t) {
		PagedItemFragment<ListItemDiscomfort> fragment = getTarget();
		fragment.onLoadFinish(t);
	}

	@Override
	public ArrayList<ListItemDiscomfort> parse(JSONObject object) throws AppPaserException {
		JSONArray array = object.optJSONArray("list");
		ArrayList<ListItemDiscomfort> list = new ArrayList<ListItemDiscomfort>();
		// A missing or non-array "list" gives a null array, and the null check in the loop
		// condition turns that into an empty list rather than an exception. For example,
		// {"list":[{...},{...}]} yields two items.
		for (int i = 0; array != null && i < array.length(); i++) {
			list.add(new ListItemDiscomfort(array.optJSONObject(i)));
		}
		return list;
	}
}
