/*
 * Loads a patient's figure entries from "api.my.patient.figure.list" and passes them to
 * MyPatient1AndroidChartsMainFragment. It uses a plain single request even though the result is a
 * list, so requestNext does nothing and hasMore returns false. setParams adds the patient_id
 * before requestIndex sends the request. parse maps the "list" array to ListItemFigureMain
 * objects.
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
import zj.health.fjzl.bjsy.activitys.patient.myPatient.MyPatient1AndroidChartsMainFragment;
import zj.health.fjzl.bjsy.activitys.patient.model.ListItemFigureMain;

public class FigureListTask extends RequestCallBackAdapter<ArrayList<ListItemFigureMain>> implements ListPagerRequestListener {

	private AppHttpRequest<ArrayList<ListItemFigureMain>> appHttpRequest;

	public FigureListTask(Activity activity, Object target) {
		super(activity, target);
		appHttpRequest = new AppHttpRequest<ArrayList<ListItemFigureMain>>(activity, this);
		appHttpRequest.setApiName("api.my.patient.figure.list");
	}

	public FigureListTask setParams(long patient_id) {
		appHttpRequest.add("patient_id", patient_id);
		return this;
	}

	@Override
	public void requestIndex() {
		appHttpRequest.request();
	}

	/**
	 * Not paged: the whole list comes back in one response.
	 */
	@Override
	public void requestNext() {
	}

	@Override
	public boolean hasMore() {
		return false;
	}

	@Override
	public void result(ArrayList<ListItemFigureMain> t) {
		MyPatient1AndroidChartsMainFragment target = getTarget();
		// The cast requires the target to be MyPatient1AndroidChartsMainFragment.
		target.onLoadFinish(t);
	}

	@Override
	public ArrayList<ListItemFigureMain> parse(JSONObject object) throws AppPaserException {
		JSONArray array = object.optJSONArray("list");
		ArrayList<ListItemFigureMain> list = new ArrayList<ListItemFigureMain>();
		// optJSONArray yields null for a missing "list", and the loop guard then returns an empty
		// list.
		for (int i = 0; array != null && i < array.length(); i++) {
			list.add(new ListItemFigureMain(array.optJSONObject(i)));
		}
		return list;
	}
}
