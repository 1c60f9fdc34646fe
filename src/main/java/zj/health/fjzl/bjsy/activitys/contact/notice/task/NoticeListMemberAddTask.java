/*
 * Adds the chosen contacts to one notice group on the server. On success it calls success() on the
 * target, which must be a NoticeListAddUserActivity. The reply is not read, so parse returns null.
 * setParams has to run before requestIndex.
 */
package zj.health.fjzl.bjsy.activitys.contact.notice.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.fjzlpt.doctor.RequestCallBackAdapter;
import zj.health.fjzl.bjsy.activitys.contact.notice.NoticeListAddUserActivity;

/**
 * 把选中的联系人加入通知组
 */
public class NoticeListMemberAddTask extends RequestCallBackAdapter<Void> {

	private AppHttpRequest<Void> appHttpRequest;

	public NoticeListMemberAddTask(Activity activity, Object target) {
		super(activity, target);
		appHttpRequest = new AppHttpRequest<Void>(activity, this);
		appHttpRequest.setApiName("api.notice.user.add");
	}

	public NoticeListMemberAddTask setParams(JSONArray keys, long id) {
		// The keys go as one JSON array under "ids"; the add screen enables submit only when at
		// least one contact is selected.
		appHttpRequest.add("ids", keys);
		appHttpRequest.add("id", id);
		return this;
	}

	public void requestIndex() {
		appHttpRequest.request();
	}

	@Override
	public void result(Void t) {
		NoticeListAddUserActivity activity = getTarget();
		activity.success();
	}

	@Override
	public Void parse(JSONObject obj) throws AppPaserException {
		return null;
	}
}
