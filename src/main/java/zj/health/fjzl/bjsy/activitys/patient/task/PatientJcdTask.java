/*
 * Lists ListItemPatientFullcheckJc entries for one bah page by page from "api.patient.jcd.list"
 * and delivers each page to the PagedItemFragment target. Call setParams before requestIndex.
 * requestIndex starts paging over, and requestNext fetches the next page on the same request
 * object. parse maps the reply's "list" array to items, and result forwards them unchanged.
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
import zj.health.fjzl.bjsy.activitys.patient.model.ListItemPatientFullcheckJc;
import zj.health.fjzl.bjsy.ui.PagedItemFragment;

public class PatientJcdTask extends RequestCallBackAdapter<ArrayList<ListItemPatientFullcheckJc>> implements ListPagerRequestListener {

	private AppHttpPageRequest<ArrayList<ListItemPatientFullcheckJc>> appHttpPageRequest;

	public PatientJcdTask(Activity activity, Object target) {
		super(activity, target);
		appHttpPageRequest = new AppHttpPageRequest<ArrayList<ListItemPatientFullcheckJc>>(activity, this);
		appHttpPageRequest.setApiName("api.patient.jcd.list");
	}

	/**
	 * bah is added to the paging request shared by requestIndex and requestNext, so all pages use
	 * it.
	 */
	public PatientJcdTask setParams(String bah) {
		appHttpPageRequest.add("bah", bah);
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
	public void result(ArrayList<ListItemPatientFullcheckJc> t) {
		// The target given to the constructor is expected to be a PagedItemFragment of
		// ListItemPatientFullcheckJc.
		PagedItemFragment<ListItemPatientFullcheckJc> fragment = getTarget();
		fragment.onLoadFinish(t);
	}

	@Override
	public ArrayList<ListItemPatientFullcheckJc> parse(JSONObject object) throws AppPaserException {
		JSONArray array = object.optJSONArray("list");
		ArrayList<ListItemPatientFullcheckJc> list = new ArrayList<ListItemPatientFullcheckJc>();
		// Without a "list" array the loop never runs and an empty page is returned. Otherwise each
		// element becomes one item, in the order of the array.
		for (int i = 0; array != null && i < array.length(); i++) {
			list.add(new ListItemPatientFullcheckJc(array.optJSONObject(i)));
		}
		return list;
	}
}
