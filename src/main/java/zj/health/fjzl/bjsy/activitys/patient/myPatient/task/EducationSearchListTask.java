/*
 * Runs a keyword search over education classes against "api.education.search.list", loading
 * results page by page into a PagedItemFragment. setParams puts the keyword on the request.
 * requestIndex then starts the search through requestInit, and each requestNext fetches more
 * through request. parse turns the response's "list" array into ListItemEducationClass items for
 * result.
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
import zj.health.fjzl.bjsy.activitys.patient.model.ListItemEducationClass;
import zj.health.fjzl.bjsy.ui.PagedItemFragment;

public class EducationSearchListTask extends RequestCallBackAdapter<ArrayList<ListItemEducationClass>> implements ListPagerRequestListener {

	private AppHttpPageRequest<ArrayList<ListItemEducationClass>> appHttpPageRequest;

	public EducationSearchListTask(Activity activity, Object target) {
		super(activity, target);
		appHttpPageRequest = new AppHttpPageRequest<ArrayList<ListItemEducationClass>>(activity, this);
		appHttpPageRequest.setApiName("api.education.search.list");
	}

	/**
	 * The keyword is added unchanged; nothing here trims it or rejects an empty or null value.
	 */
	public EducationSearchListTask setParams(String keyword) {
		appHttpPageRequest.add("keyword", keyword);
		return this;
	}

	@Override
	public void requestIndex() {
		// A new keyword search should begin here, since requestNext only continues an existing
		// load.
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
	public void result(ArrayList<ListItemEducationClass> t) {
		PagedItemFragment<ListItemEducationClass> fragment = getTarget();
		fragment.onLoadFinish(t);
	}

	@Override
	public ArrayList<ListItemEducationClass> parse(JSONObject object) throws AppPaserException {
		JSONArray array = object.optJSONArray("list");
		ArrayList<ListItemEducationClass> list = new ArrayList<ListItemEducationClass>();
		// Each JSON element becomes one item in order, and a null or missing "list" gives an empty
		// result.
		for (int i = 0; array != null && i < array.length(); i++) {
			list.add(new ListItemEducationClass(array.optJSONObject(i)));
		}
		return list;
	}
}
