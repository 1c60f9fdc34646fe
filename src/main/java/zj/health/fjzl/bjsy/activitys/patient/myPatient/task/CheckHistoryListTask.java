/*
 * Fetches one patient's check history as a single unpaged list. setParams adds patient_id before
 * requestIndex fires the request; requestNext does nothing and hasMore is always false, so the
 * whole list arrives in one reply. parse turns the list array into ListItemCheckHistory entries,
 * and result hands them to CheckHistoryFragment.onLoadFinish.
 */
package zj.health.fjzl.bjsy.activitys.patient.myPatient.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.fjzlpt.doctor.ListPagerRequestListener;
import zj.fjzlpt.doctor.RequestCallBackAdapter;
import org.json.JSONArray;
import java.util.ArrayList;
import zj.health.fjzl.bjsy.activitys.patient.myPatient.CheckHistoryFragment;
import zj.health.fjzl.bjsy.activitys.patient.model.ListItemCheckHistory;

public class CheckHistoryListTask extends RequestCallBackAdapter<ArrayList<ListItemCheckHistory>> implements ListPagerRequestListener {

	private AppHttpRequest<ArrayList<ListItemCheckHistory>> appHttpRequest;

	public CheckHistoryListTask(Activity activity, Object target) {
		super(activity, target);
		appHttpRequest = new AppHttpRequest<ArrayList<ListItemCheckHistory>>(activity, this);
		appHttpRequest.setApiName("api.my.patient.check.list");
	}

	public CheckHistoryListTask setParams(long patient_id) {
		appHttpRequest.add("patient_id", patient_id);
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
	public void result(ArrayList<ListItemCheckHistory> t) {
		// The target here is a fragment, not an activity, and must be a CheckHistoryFragment for
		// the assignment to succeed.
		CheckHistoryFragment target = getTarget();
		target.onLoadFinish(t);
	}

	@Override
	public ArrayList<ListItemCheckHistory> parse(JSONObject object) throws AppPaserException {
		JSONArray array = object.optJSONArray("list");
		ArrayList<ListItemCheckHistory> list = new ArrayList<ListItemCheckHistory>();
		// The null test in the loop condition makes a missing list key yield an empty list instead
		// of failing; entries keep the array's order.
		for (int i = 0; array != null && i < array.length(); i++) {
			list.add(new ListItemCheckHistory(array.optJSONObject(i)));
		}
		return list;
	}
}
