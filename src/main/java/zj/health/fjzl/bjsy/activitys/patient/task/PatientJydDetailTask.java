/*
 * Fetches the rows for one entry, keyed by bah and auto_id, from "api.patient.jyd.detail" in a
 * single unpaged call. It gives them to the PatientFullCheckJyDetailActivity target. setParams
 * must come before requestIndex. requestNext is empty and hasMore returns false, so the whole
 * result arrives in one reply. parse turns the reply's "list" array into
 * ListItemPatientFullcheckJyDetail items before result passes them on.
 */
package zj.health.fjzl.bjsy.activitys.patient.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.fjzlpt.doctor.ListPagerRequestListener;
import zj.fjzlpt.doctor.RequestCallBackAdapter;
import org.json.JSONArray;
import java.util.ArrayList;
import zj.health.fjzl.bjsy.activitys.patient.PatientFullCheckJyDetailActivity;
import zj.health.fjzl.bjsy.activitys.patient.model.ListItemPatientFullcheckJyDetail;

public class PatientJydDetailTask extends RequestCallBackAdapter<ArrayList<ListItemPatientFullcheckJyDetail>> implements ListPagerRequestListener {

	private AppHttpRequest<ArrayList<ListItemPatientFullcheckJyDetail>> appHttpRequest;

	public PatientJydDetailTask(Activity activity, Object target) {
		super(activity, target);
		appHttpRequest = new AppHttpRequest<ArrayList<ListItemPatientFullcheckJyDetail>>(activity, this);
		appHttpRequest.setApiName("api.patient.jyd.detail");
	}

	/**
	 * Both keys go onto the one request object that requestIndex sends; leaving either out means
	 * the request goes without it.
	 */
	public PatientJydDetailTask setParams(String bah, String auto_id) {
		appHttpRequest.add("bah", bah);
		appHttpRequest.add("auto_id", auto_id);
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
		// This always returns false, so a caller driving the paging interface never asks for a
		// second page.
		return false;
	}

	@Override
	public void result(ArrayList<ListItemPatientFullcheckJyDetail> t) {
		PatientFullCheckJyDetailActivity target = getTarget();
		target.onLoadFinish(t);
	}

	@Override
	public ArrayList<ListItemPatientFullcheckJyDetail> parse(JSONObject object) throws AppPaserException {
		JSONArray array = object.optJSONArray("list");
		ArrayList<ListItemPatientFullcheckJyDetail> list = new ArrayList<ListItemPatientFullcheckJyDetail>();
		for (int i = 0; array != null && i < array.length(); i++) {
			// optJSONObject yields null for an element that is not a JSON object, and that null is
			// handed to the item constructor as is.
			list.add(new ListItemPatientFullcheckJyDetail(array.optJSONObject(i)));
		}
		return list;
	}
}
