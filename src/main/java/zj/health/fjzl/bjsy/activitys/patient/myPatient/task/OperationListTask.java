/*
 * Loads a patient's operation list page by page for a PagedItemFragment. The constructor binds a
 * paging request to "api.my.patient.operation.list", with this object as its callback. setParams
 * adds the patient_id and is chained before requestIndex so the first request carries it. parse
 * turns each response's "list" array into items, and result hands those items to the target
 * fragment's onLoadFinish.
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
import zj.health.fjzl.bjsy.activitys.patient.model.ListItemOperation;
import zj.health.fjzl.bjsy.ui.PagedItemFragment;

public class OperationListTask extends RequestCallBackAdapter<ArrayList<ListItemOperation>> implements ListPagerRequestListener {

	private AppHttpPageRequest<ArrayList<ListItemOperation>> appHttpPageRequest;

	public OperationListTask(Activity activity, Object target) {
		super(activity, target);
		appHttpPageRequest = new AppHttpPageRequest<ArrayList<ListItemOperation>>(activity, this);
		appHttpPageRequest.setApiName("api.my.patient.operation.list");
	}

	public OperationListTask setParams(long patient_id) {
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
		return appHttpPageRequest.isEnd();
	}

	@Override
	public void result(ArrayList<ListItemOperation> t) {
		PagedItemFragment<ListItemOperation> fragment = getTarget();
		fragment.onLoadFinish(t);
	}

	@Override
	public ArrayList<ListItemOperation> parse(JSONObject object) throws AppPaserException {
		// A missing or non-array "list" makes optJSONArray return null, and the loop guard turns
		// that into an empty list. A "list" of three objects gives three ListItemOperation
		// entries.
		JSONArray array = object.optJSONArray("list");
		ArrayList<ListItemOperation> list = new ArrayList<ListItemOperation>();
		for (int i = 0; array != null && i < array.length(); i++) {
			list.add(new ListItemOperation(array.optJSONObject(i)));
		}
		return list;
	}
}
