/*
 * Runs a paged search on "api.check.diagnosis.search" by name and feeds the matches to a
 * PagedItemFragment. setParams puts the search name on the paging request built in the
 * constructor, and requestIndex and requestNext then fetch pages. parse turns each response's
 * "list" array into ListItemCheckClass items, and result hands them to the target fragment.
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
import zj.health.fjzl.bjsy.activitys.patient.model.ListItemCheckClass;
import zj.health.fjzl.bjsy.ui.PagedItemFragment;

public class PatientCheckItemSearchClassListTask extends RequestCallBackAdapter<ArrayList<ListItemCheckClass>> implements ListPagerRequestListener {

	private AppHttpPageRequest<ArrayList<ListItemCheckClass>> appHttpPageRequest;

	public PatientCheckItemSearchClassListTask(Activity activity, Object target) {
		super(activity, target);
		appHttpPageRequest = new AppHttpPageRequest<ArrayList<ListItemCheckClass>>(activity, this);
		appHttpPageRequest.setApiName("api.check.diagnosis.search");
	}

	/**
	 * The name is added as given, with no trimming or empty check here.
	 */
	public PatientCheckItemSearchClassListTask setParams(String name) {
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
	public void result(ArrayList<ListItemCheckClass> t) {
		PagedItemFragment<ListItemCheckClass> fragment = getTarget();
		fragment.onLoadFinish(t);
	}

	@Override
	public ArrayList<ListItemCheckClass> parse(JSONObject object) throws AppPaserException {
		JSONArray array = object.optJSONArray("list");
		ArrayList<ListItemCheckClass> list = new ArrayList<ListItemCheckClass>();
		// For a response {"list":[{...},{...}]} the loop runs twice and returns two items; a
		// missing list returns an empty one.
		for (int i = 0; array != null && i < array.length(); i++) {
			list.add(new ListItemCheckClass(array.optJSONObject(i)));
		}
		return list;
	}
}
