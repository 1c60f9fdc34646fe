/*
 * Fetches a patient's medical history entries from "api.my.patient.medical.list" and gives them to
 * MedicalHistoryFragment. The whole list comes in one unpaged request, so requestNext is empty and
 * hasMore returns false. setParams must add the patient_id before requestIndex sends the request.
 * parse converts the response's "list" array into ListItemMedicalHistory objects.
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
import zj.health.fjzl.bjsy.activitys.patient.myPatient.MedicalHistoryFragment;
import zj.health.fjzl.bjsy.activitys.patient.model.ListItemMedicalHistory;

public class MedicalHistoryListTask extends RequestCallBackAdapter<ArrayList<ListItemMedicalHistory>> implements ListPagerRequestListener {

	private AppHttpRequest<ArrayList<ListItemMedicalHistory>> appHttpRequest;

	public MedicalHistoryListTask(Activity activity, Object target) {
		super(activity, target);
		appHttpRequest = new AppHttpRequest<ArrayList<ListItemMedicalHistory>>(activity, this);
		appHttpRequest.setApiName("api.my.patient.medical.list");
	}

	/**
	 * The patient id is sent under "patient_id", and the task is returned for chaining.
	 */
	public MedicalHistoryListTask setParams(long patient_id) {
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
	public void result(ArrayList<ListItemMedicalHistory> t) {
		MedicalHistoryFragment target = getTarget();
		// The cast above requires MedicalHistoryFragment as the target.
		target.onLoadFinish(t);
	}

	@Override
	public ArrayList<ListItemMedicalHistory> parse(JSONObject object) throws AppPaserException {
		JSONArray array = object.optJSONArray("list");
		ArrayList<ListItemMedicalHistory> list = new ArrayList<ListItemMedicalHistory>();
		for (int i = 0; array != null && i < array.length(); i++) {
			// Elements are added in the order the response gives them, and an absent "list"
			// returns an empty list.
			list.add(new ListItemMedicalHistory(array.optJSONObject(i)));
		}
		return list;
	}
}
