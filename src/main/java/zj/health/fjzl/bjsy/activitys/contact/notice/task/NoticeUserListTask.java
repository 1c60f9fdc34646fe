/*
 * Fetches the current members of one notice group, identified by the id set in setParams. The
 * parsed contacts go to the target's onLoadFinish, so the target must implement
 * OnLoadingDialogListener for ListItemContactModel lists.
 */
package zj.health.fjzl.bjsy.activitys.contact.notice.task;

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
 * 通知组成员
 */
public class NoticeUserListTask extends RequestCallBackAdapter<ArrayList<ListItemContactModel>> {

	private AppHttpRequest<ArrayList<ListItemContactModel>> appHttpRequest;

	public NoticeUserListTask(Activity activity, Object target) {
		super(activity, target);
		appHttpRequest = new AppHttpRequest<ArrayList<ListItemContactModel>>(activity, this);
		appHttpRequest.setApiName("api.notice.user.list");
	}

	public NoticeUserListTask setParams(long id) {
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
		// Reads the reply's "list" array; optJSONArray gives null when the key is missing or is
		// not an array, and that null goes to ParseUtil as it is.
		return ParseUtil.parseList(null, obj.optJSONArray("list"), ListItemContactModel.class);
	}
}
