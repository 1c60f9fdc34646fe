/*
 * Searches doctors by name on the server, with the name set through setParams. The matches go to
 * the target's onLoadFinish, so the target must implement OnLoadingDialogListener for lists of
 * ListItemSearchUserModel.
 */
package zj.health.fjzl.bjsy.activitys.contact.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import java.util.ArrayList;

import zj.fjzlpt.doctor.OnLoadingDialogListener;
import zj.fjzlpt.doctor.RequestCallBackAdapter;
import zj.health.fjzl.bjsy.model.ListItemSearchUserModel;
import zj.health.fjzl.bjsy.util.ParseUtil;

/**
 * 按姓名查找医生
 */
public class ContactDoctorSearchTask extends RequestCallBackAdapter<ArrayList<ListItemSearchUserModel>> {

	private AppHttpRequest<ArrayList<ListItemSearchUserModel>> appHttpRequest;

	public ContactDoctorSearchTask(Activity activity, Object target) {
		super(activity, target);
		appHttpRequest = new AppHttpRequest<ArrayList<ListItemSearchUserModel>>(activity, this);
		appHttpRequest.setApiName("api.contact.doctor.search");
	}

	public ContactDoctorSearchTask setParams(String name) {
		// The name is sent as given; no trimming or empty check happens here.
		appHttpRequest.add("name", name);
		return this;
	}

	public void requestIndex() {
		appHttpRequest.request();
	}

	@Override
	public void result(ArrayList<ListItemSearchUserModel> t) {
		OnLoadingDialogListener<ArrayList<ListItemSearchUserModel>> listener = getTarget();
		listener.onLoadFinish(t);
	}

	@Override
	public ArrayList<ListItemSearchUserModel> parse(JSONObject obj) throws AppPaserException {
		// Each entry of the reply's "list" array becomes one ListItemSearchUserModel.
		return ParseUtil.parseList(null, obj.optJSONArray("list"), ListItemSearchUserModel.class);
	}
}
