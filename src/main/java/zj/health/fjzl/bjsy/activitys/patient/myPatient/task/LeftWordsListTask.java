/*
 * Loads a patient's left-word entries page by page from "api.my.patient.left.words.list" and
 * delivers them to a PagedItemFragment. setParams adds the patient_id, and requestIndex begins the
 * load with requestInit. Each requestNext then fetches more through request. parse turns every
 * element of the response's "list" array into a ListItemLeftWords, and result hands that page to
 * the fragment.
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
import zj.health.fjzl.bjsy.activitys.patient.model.ListItemLeftWords;
import zj.health.fjzl.bjsy.ui.PagedItemFragment;

public class LeftWordsListTask extends RequestCallBackAdapter<ArrayList<ListItemLeftWords>> implements ListPagerRequestListener {

	private AppHttpPageRequest<ArrayList<ListItemLeftWords>> appHttpPageRequest;

	public LeftWordsListTask(Activity activity, Object target) {
		super(activity, target);
		appHttpPageRequest = new AppHttpPageRequest<ArrayList<ListItemLeftWords>>(activity, this);
		appHttpPageRequest.setApiName("api.my.patient.left.words.list");
	}

	/**
	 * Set this before requestIndex so that the first page is loaded for this patient.
	 */
	public LeftWordsListTask setParams(long patient_id) {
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
		// Returns isEnd() from the paging request without any change.
		return appHttpPageRequest.isEnd();
	}

	@Override
	public void result(ArrayList<ListItemLeftWords> t) {
		PagedItemFragment<ListItemLeftWords> fragment = getTarget();
		fragment.onLoadFinish(t);
	}

	@Override
	public ArrayList<ListItemLeftWords> parse(JSONObject object) throws AppPaserException {
		JSONArray array = object.optJSONArray("list");
		ArrayList<ListItemLeftWords> list = new ArrayList<ListItemLeftWords>();
		for (int i = 0; array != null && i < array.length(); i++) {
			// A non-object element becomes a null argument to the ListItemLeftWords constructor
			// rather than being skipped.
			list.add(new ListItemLeftWords(array.optJSONObject(i)));
		}
		return list;
	}
}
