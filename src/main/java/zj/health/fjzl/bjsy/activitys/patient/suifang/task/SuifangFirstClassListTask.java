/*
 * Loads the top-level follow-up template classes from "api.suifang.class.list" page by page, with
 * no query parameters. SuifangFirstClassListFragment creates it with itself as target. parse maps
 * "list" to ListItemSuifangClass items, and result hands them to the fragment's onLoadFinish.
 */
package zj.health.fjzl.bjsy.activitys.patient.suifang.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

import zj.fjzlpt.doctor.ListPagerRequestListener;
import zj.fjzlpt.doctor.RequestCallBackAdapter;
import zj.health.fjzl.bjsy.activitys.patient.model.ListItemSuifangClass;
import zj.health.fjzl.bjsy.ui.PagedItemFragment;

public class SuifangFirstClassListTask extends RequestCallBackAdapter<ArrayList<ListItemSuifangClass>> implements ListPagerRequestListener {

	private AppHttpPageRequest<ArrayList<ListItemSuifangClass>> appHttpPageRequest;

	public SuifangFirstClassListTask(Activity activity, Object target) {
		super(activity, target);
		appHttpPageRequest = new AppHttpPageRequest<ArrayList<ListItemSuifangClass>>(activity, this);
		appHttpPageRequest.setApiName("api.suifang.class.list");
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
	public void result(ArrayList<ListItemSuifangClass> t) {
		// The same ListItemSuifangClass type is used by the next-level task, so both levels share
		// one item model and adapter.
		PagedItemFragment<ListItemSuifangClass> fragment = getTarget();
		fragment.onLoadFinish(t);
	}

	@Override
	public ArrayList<ListItemSuifangClass> parse(JSONObject object) throws AppPaserException {
		JSONArray array = object.optJSONArray("list");
		ArrayList<ListItemSuifangClass> list = new ArrayList<ListItemSuifangClass>();
		// No "list" array means the loop never runs and an empty list is returned.
		for (int i = 0; array != null && i < array.length(); i++) {
			list.add(new ListItemSuifangClass(array.optJSONObject(i)));
		}
		return list;
	}
}
