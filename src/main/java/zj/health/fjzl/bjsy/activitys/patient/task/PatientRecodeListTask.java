/*
 * Lists PatientRecodeModel entries for one bah and his_zyxh page by page from
 * "api.patient.recode.list" and delivers each page to the PagedItemFragment target. setParams must
 * run before the first requestIndex, which starts paging over. requestNext fetches the next page
 * with the same two keys. parse turns "list" into models, and result forwards them.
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
import zj.health.fjzl.bjsy.activitys.patient.model.PatientRecodeModel;
import zj.health.fjzl.bjsy.ui.PagedItemFragment;

public class PatientRecodeListTask extends RequestCallBackAdapter<ArrayList<PatientRecodeModel>> implements ListPagerRequestListener {

	private AppHttpPageRequest<ArrayList<PatientRecodeModel>> appHttpPageRequest;

	public PatientRecodeListTask(Activity activity, Object target) {
		super(activity, target);
		appHttpPageRequest = new AppHttpPageRequest<ArrayList<PatientRecodeModel>>(activity, this);
		appHttpPageRequest.setApiName("api.patient.recode.list");
	}

	/**
	 * Both keys are added to the one paging request, so every page is filtered by the same pair.
	 */
	public PatientRecodeListTask setParams(String bah, String his_zyxh) {
		appHttpPageRequest.add("bah", bah);
		appHttpPageRequest.add("his_zyxh", his_zyxh);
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
	public void result(ArrayList<PatientRecodeModel> t) {
		// The target given to the constructor is expected to be a PagedItemFragment of
		// PatientRecodeModel.
		PagedItemFragment<PatientRecodeModel> fragment = getTarget();
		fragment.onLoadFinish(t);
	}

	@Override
	public ArrayList<PatientRecodeModel> parse(JSONObject object) throws AppPaserException {
		JSONArray array = object.optJSONArray("list");
		ArrayList<PatientRecodeModel> list = new ArrayList<PatientRecodeModel>();
		for (int i = 0; array != null && i < array.length(); i++) {
			// The same model class serves the list here and the detail task; a missing "list"
			// gives an empty page.
			list.add(new PatientRecodeModel(array.optJSONObject(i)));
		}
		return list;
	}
}
