/*
 * Loads a patient's medication history page by page from "api.my.patient.medication.list" into a
 * PagedItemFragment. setParams adds the patient_id. requestIndex begins with requestInit, and
 * requestNext continues with request. parse maps each element of the response's "list" array to a
 * MedicationHistoryModel, and result hands the page to the fragment.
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
import zj.health.fjzl.bjsy.activitys.patient.model.MedicationHistoryModel;
import zj.health.fjzl.bjsy.ui.PagedItemFragment;

public class MedicationHistoryListTask extends RequestCallBackAdapter<ArrayList<MedicationHistoryModel>> implements ListPagerRequestListener {

	private AppHttpPageRequest<ArrayList<MedicationHistoryModel>> appHttpPageRequest;

	public MedicationHistoryListTask(Activity activity, Object target) {
		super(activity, target);
		appHttpPageRequest = new AppHttpPageRequest<ArrayList<MedicationHistoryModel>>(activity, this);
		appHttpPageRequest.setApiName("api.my.patient.medication.list");
	}

	public MedicationHistoryListTask setParams(long patient_id) {
		appHttpPageRequest.add("patient_id", patient_id);
		return this;
	}

	@Override
	public void requestIndex() {
		// requestInit starts the load from its first page; use requestNext, not this, to continue.
		appHttpPageRequest.requestInit();
	}

	@Override
	public void requestNext() {
		appHttpPageRequest.request();
	}

	@Override
	public boolean hasMore() {
		// The answer comes directly from the paging request's isEnd() flag.
		return appHttpPageRequest.isEnd();
	}

	@Override
	public void result(ArrayList<MedicationHistoryModel> t) {
		PagedItemFragment<MedicationHistoryModel> fragment = getTarget();
		fragment.onLoadFinish(t);
	}

	@Override
	public ArrayList<MedicationHistoryModel> parse(JSONObject object) throws AppPaserException {
		JSONArray array = object.optJSONArray("list");
		ArrayList<MedicationHistoryModel> list = new ArrayList<MedicationHistoryModel>();
		for (int i = 0; array != null && i < array.length(); i++) {
			// optJSONObject(i) gives null for a non-object element, and that null is passed to the
			// MedicationHistoryModel constructor.
			list.add(new MedicationHistoryModel(array.optJSONObject(i)));
		}
		return list;
	}
}
