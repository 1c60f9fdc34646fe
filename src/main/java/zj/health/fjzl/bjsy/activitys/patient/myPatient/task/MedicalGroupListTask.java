/*
 * Loads the full list of medical groups from "api.medical.group.list" with one request and no
 * parameters. It gives the entries to MedicalGroupListActivity as ListItemNameModel objects. parse
 * maps the response's "list" array, and result forwards the list.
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
import zj.health.fjzl.bjsy.activitys.patient.myPatient.MedicalGroupListActivity;
import zj.health.fjzl.bjsy.model.ListItemNameModel;

public class MedicalGroupListTask extends RequestCallBackAdapter<ArrayList<ListItemNameModel>> implements ListPagerRequestListener {

	private AppHttpRequest<ArrayList<ListItemNameModel>> appHttpRequest;

	public MedicalGroupListTask(Activity activity, Object target) {
		super(activity, target);
		appHttpRequest = new AppHttpRequest<ArrayList<ListItemNameModel>>(activity, this);
		appHttpRequest.setApiName("api.medical.group.list");
	}

	/**
	 * No setter exists on this task, so requestIndex can be called straight after construction.
	 */
	@Override
	public void requestIndex() {
		appHttpRequest.request();
	}

	/**
	 * Empty because the groups arrive in one response; hasMore is always false.
	 */
	@Override
	public void requestNext() {
	}

	@Override
	public boolean hasMore() {
		return false;
	}

	@Override
	public void result(ArrayList<ListItemNameModel> t) {
		MedicalGroupListActivity target = getTarget();
		target.onLoadFinish(t);
	}

	@Override
	public ArrayList<ListItemNameModel> parse(JSONObject object) throws AppPaserException {
		JSONArray array = object.optJSONArray("list");
		ArrayList<ListItemNameModel> list = new ArrayList<ListItemNameModel>();
		for (int i = 0; array != null && i < array.length(); i++) {
			// A missing "list" leaves the array null, and the loop guard then yields an empty
			// list.
			list.add(new ListItemNameModel(array.optJSONObject(i)));
		}
		return list;
	}
}
