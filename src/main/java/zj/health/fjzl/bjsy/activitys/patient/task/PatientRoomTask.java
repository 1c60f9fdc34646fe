/*
 * Lists PatientRoomModel entries page by page from "api.patient.room.list" and hands each page to
 * the PagedItemFragment target. It adds no parameters, so a caller can call requestIndex straight
 * after construction. requestNext continues on the same paging request, and parse turns each
 * reply's "list" into models before result forwards them.
 */
package zj.health.fjzl.bjsy.activitys.patient.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

import zj.fjzlpt.doctor.ListPagerRequestListener;
import zj.fjzlpt.doctor.RequestCallBackAdapter;
import zj.health.fjzl.bjsy.activitys.patient.model.PatientRoomModel;
import zj.health.fjzl.bjsy.ui.PagedItemFragment;

public class PatientRoomTask extends RequestCallBackAdapter<ArrayList<PatientRoomModel>> implements ListPagerRequestListener {

	private AppHttpPageRequest<ArrayList<PatientRoomModel>> appHttpPageRequest;

	public PatientRoomTask(Activity activity, Object target) {
		super(activity, target);
		appHttpPageRequest = new AppHttpPageRequest<ArrayList<PatientRoomModel>>(activity, this);
		appHttpPageRequest.setApiName("api.patient.room.list");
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
	public void result(ArrayList<PatientRoomModel> t) {
		// The target given to the constructor is expected to be a PagedItemFragment of
		// PatientRoomModel.
		PagedItemFragment<PatientRoomModel> fragment = getTarget();
		fragment.onLoadFinish(t);
	}

	@Override
	public ArrayList<PatientRoomModel> parse(JSONObject object) throws AppPaserException {
		JSONArray array = object.optJSONArray("list");
		ArrayList<PatientRoomModel> list = new ArrayList<PatientRoomModel>();
		for (int i = 0; array != null && i < array.length(); i++) {
			// A reply with no "list" array leaves the loop unentered and returns an empty page.
			list.add(new PatientRoomModel(array.optJSONObject(i)));
		}
		return list;
	}
}
