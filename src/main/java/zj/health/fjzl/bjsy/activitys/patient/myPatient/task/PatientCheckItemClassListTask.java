/*
 * Pages through check items from "api.check.item.list" for a PagedItemFragment. Callers narrow the
 * query before requesting: setCode sends only a code, while setParams sends a code and a body_id.
 * parse maps the "list" array to ListItemCheckItemClass items, and result delivers them to the
 * target fragment.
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
import zj.health.fjzl.bjsy.activitys.patient.model.ListItemCheckItemClass;
import zj.health.fjzl.bjsy.ui.PagedItemFragment;

public class PatientCheckItemClassListTask extends RequestCallBackAdapter<ArrayList<ListItemCheckItemClass>> implements ListPagerRequestListener {

	private AppHttpPageRequest<ArrayList<ListItemCheckItemClass>> appHttpPageRequest;

	public PatientCheckItemClassListTask(Activity activity, Object target) {
		super(activity, target);
		appHttpPageRequest = new AppHttpPageRequest<ArrayList<ListItemCheckItemClass>>(activity, this);
		appHttpPageRequest.setApiName("api.check.item.list");
	}

	public PatientCheckItemClassListTask setCode(long code) {
		appHttpPageRequest.add("code", code);
		return this;
	}

	/**
	 * Both setters add to the same request, so calling setCode and then setParams adds "code"
	 * twice.
	 */
	public PatientCheckItemClassListTask setParams(long code, long body_id) {
		appHttpPageRequest.add("code", code);
		appHttpPageRequest.add("body_id", body_id);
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
	public void result(ArrayList<ListItemCheckItemClass> t) {
		PagedItemFragment<ListItemCheckItemClass> fragment = getTarget();
		fragment.onLoadFinish(t);
	}

	@Override
	public ArrayList<ListItemCheckItemClass> parse(JSONObject object) throws AppPaserException {
		JSONArray array = object.optJSONArray("list");
		ArrayList<ListItemCheckItemClass> list = new ArrayList<ListItemCheckItemClass>();
		// With no "list" array the guard stops the loop at once, and an empty list reaches
		// onLoadFinish.
		for (int i = 0; array != null && i < array.length(); i++) {
			list.add(new ListItemCheckItemClass(array.optJSONObject(i)));
		}
		return list;
	}
}
