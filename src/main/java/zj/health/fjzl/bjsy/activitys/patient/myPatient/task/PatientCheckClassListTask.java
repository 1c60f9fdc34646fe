/*
 * Fetches the body-class list for checks from "api.check.body.class.list" in pages, with no
 * parameters of its own. The paging request built in the constructor calls back into this object.
 * parse builds ListItemCheckBodyClass items from the response, and result passes them to the
 * PagedItemFragment given as target.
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
import zj.health.fjzl.bjsy.activitys.patient.model.ListItemCheckBodyClass;
import zj.health.fjzl.bjsy.ui.PagedItemFragment;

public class PatientCheckClassListTask extends RequestCallBackAdapter<ArrayList<ListItemCheckBodyClass>> implements ListPagerRequestListener {

	private AppHttpPageRequest<ArrayList<ListItemCheckBodyClass>> appHttpPageRequest;

	public PatientCheckClassListTask(Activity activity, Object target) {
		super(activity, target);
		appHttpPageRequest = new AppHttpPageRequest<ArrayList<ListItemCheckBodyClass>>(activity, this);
		appHttpPageRequest.setApiName("api.check.body.class.list");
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
	public void result(ArrayList<ListItemCheckBodyClass> t) {
		// getTarget() must yield a PagedItemFragment of ListItemCheckBodyClass, so the target
		// given to the constructor has to be such a fragment.
		PagedItemFragment<ListItemCheckBodyClass> fragment = getTarget();
		fragment.onLoadFinish(t);
	}

	@Override
	public ArrayList<ListItemCheckBodyClass> parse(JSONObject object) throws AppPaserException {
		JSONArray array = object.optJSONArray("list");
		ArrayList<ListItemCheckBodyClass> list = new ArrayList<ListItemCheckBodyClass>();
		// Each entry is read with optJSONObject, so a non-object entry reaches the model
		// constructor as null rather than being skipped.
		for (int i = 0; array != null && i < array.length(); i++) {
			list.add(new ListItemCheckBodyClass(array.optJSONObject(i)));
		}
		return list;
	}
}
