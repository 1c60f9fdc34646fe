/*
 * Pages through follow-up contents for one id from "api.suifang.content.list" for a
 * PagedItemFragment. setParams attaches the id before the first requestIndex. parse builds
 * ListItemSuifangContent items from each response's "list", and result passes the batch to the
 * target's onLoadFinish.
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
import zj.health.fjzl.bjsy.activitys.patient.model.ListItemSuifangContent;
import zj.health.fjzl.bjsy.ui.PagedItemFragment;

public class SuifangContentListTask extends RequestCallBackAdapter<ArrayList<ListItemSuifangContent>> implements ListPagerRequestListener {

	private AppHttpPageRequest<ArrayList<ListItemSuifangContent>> appHttpPageRequest;

	public SuifangContentListTask(Activity activity, Object target) {
		super(activity, target);
		appHttpPageRequest = new AppHttpPageRequest<ArrayList<ListItemSuifangContent>>(activity, this);
		appHttpPageRequest.setApiName("api.suifang.content.list");
	}

	public SuifangContentListTask setParams(long id) {
		appHttpPageRequest.add("id", id);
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
	public void result(ArrayList<ListItemSuifangContent> t) {
		// Both the fragment's item type and this task's must be ListItemSuifangContent; the target
		// given to the constructor decides which fragment gets the batch.
		PagedItemFragment<ListItemSuifangContent> fragment = getTarget();
		fragment.onLoadFinish(t);
	}

	@Override
	public ArrayList<ListItemSuifangContent> parse(JSONObject object) throws AppPaserException {
		JSONArray array = object.optJSONArray("list");
		ArrayList<ListItemSuifangContent> list = new ArrayList<ListItemSuifangContent>();
		// A response without a "list" array yields an empty batch rather than an error; five
		// objects yield five items.
		for (int i = 0; array != null && i < array.length(); i++) {
			list.add(new ListItemSuifangContent(array.optJSONObject(i)));
		}
		return list;
	}
}
