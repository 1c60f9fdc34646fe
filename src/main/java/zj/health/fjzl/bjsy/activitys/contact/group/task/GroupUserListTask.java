/*
 * Fetches the members of one group in a single api.group.user.list request, keyed by the id from
 * setParams. The reply's "list" array becomes ListItemContactModel objects and goes to the
 * target's onLoadFinish, so the target must be an OnLoadingDialogListener of that list type.
 */
package zj.health.fjzl.bjsy.activitys.contact.group.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import java.util.ArrayList;

import zj.fjzlpt.doctor.OnLoadingDialogListener;
import zj.fjzlpt.doctor.RequestCallBackAdapter;
import zj.health.fjzl.bjsy.model.ListItemContactModel;
import zj.health.fjzl.bjsy.util.ParseUtil;

/**
 * 讨论组成员
 */
public class GroupUserListTask extends RequestCallBackAdapter<ArrayList<ListItemContactModel>> {

	private AppHttpRequest<ArrayList<ListItemContactModel>> appHttpRequest;

	public GroupUserListTask(Activity activity, Object target) {
		super(activity, target);
		appHttpRequest = new AppHttpRequest<ArrayList<ListItemContactModel>>(activity, this);
		appHttpRequest.setApiName("api.group.user.list");
	}

	/**
	 * Returns this so setParams(id).requestIndex() can be chained; without it the request carries
	 * no group id.
	 */
	public GroupUserListTask setParams(long id) {
		appHttpRequest.add("id", id);
		return this;
	}

	public void requestIndex() {
		appHttpRequest.request();
	}

	@Override
	public void result(ArrayList<ListItemContactModel> t) {
		OnLoadingDialogListener<ArrayList<ListItemContactModel>> listener = getTarget();
		listener.onLoadFinish(t);
	}

	@Override
	public ArrayList<ListItemContactModel> parse(JSONObject obj) throws AppPaserException {
		return ParseUtil.parseList(null, obj.optJSONArray("list"), ListItemContactModel.class);
	}
}
