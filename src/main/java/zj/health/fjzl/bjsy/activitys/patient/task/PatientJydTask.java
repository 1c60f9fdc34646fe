/*
 * Lists ListItemPatientFullcheckJy entries for one bah page by page from "api.patient.jyd.list"
 * and passes each page to the PagedItemFragment target. setParams must run before the first
 * requestIndex, which restarts paging. requestNext loads the following page with the same
 * parameters. parse converts the reply's "list" array, and result forwards the page unchanged.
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
import zj.health.fjzl.bjsy.activitys.patient.model.ListItemPatientFullcheckJy;
import zj.health.fjzl.bjsy.ui.PagedItemFragment;

public class PatientJydTask extends RequestCallBackAdapter<ArrayList<ListItemPatientFullcheckJy>> implements ListPagerRequestListener {

	private AppHttpPageRequest<ArrayList<ListItemPatientFullcheckJy>> appHttpPageRequest;

	public PatientJydTask(Activity activity, Object target) {
		super(activity, target);
		appHttpPageRequest = new AppHttpPageRequest<ArrayList<ListItemPatientFullcheckJy>>(activity, this);
		appHttpPageRequest.setApiName("api.patient.jyd.list");
	}

	/**
	 * bah is stored on the paging request created in the constructor, so it is shared by the first
	 * and every later page.
	 */
	public PatientJydTask setParams(String bah) {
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
	public void result(ArrayList<ListItemPatientFullcheckJy> t) {
		// The target given to the constructor is expected to be a PagedItemFragment of
		// ListItemPatientFullcheckJy.
		PagedItemFragment<ListItemPatientFullcheckJy> fragment = getTarget();
		fragment.onLoadFinish(t);
	}

	@Override
	public ArrayList<ListItemPatientFullcheckJy> parse(JSONObject object) throws AppPaserException {
		JSONArray array = object.optJSONArray("list");
		ArrayList<ListItemPatientFullcheckJy> list = new ArrayList<ListItemPatientFullcheckJy>();
		// A missing "list" gives an empty page rather than an exception. Each element maps to one
		// item, so a five-element array gives five items.
		for (int i = 0; array != null && i < array.length(); i++) {
			list.add(new ListItemPatientFullcheckJy(array.optJSONObject(i)));
		}
		return list;
	}
}
