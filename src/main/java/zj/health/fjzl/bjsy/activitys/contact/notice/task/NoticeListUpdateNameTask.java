/*
 * Renames one notice group on the server, sending its id and the new name. On success it calls
 * success() on the target, which must be a NoticeListUserActivity. The reply is not read, so parse
 * returns null. setParams has to run before requestIndex.
 */
package zj.health.fjzl.bjsy.activitys.contact.notice.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.fjzlpt.doctor.RequestCallBackAdapter;
import zj.health.fjzl.bjsy.activitys.contact.notice.NoticeListUserActivity;

/**
 * 通知组改名
 */
public class NoticeListUpdateNameTask extends RequestCallBackAdapter<Void> {

	private AppHttpRequest<Void> appHttpRequest;

	public NoticeListUpdateNameTask(Activity activity, Object target) {
		super(activity, target);
		appHttpRequest = new AppHttpRequest<Void>(activity, this);
		appHttpRequest.setApiName("api.notice.update.name");
	}

	public NoticeListUpdateNameTask setParams(long id, String name) {
		appHttpRequest.add("id", id);
		appHttpRequest.add("name", name);
		return this;
	}

	public void requestIndex() {
		appHttpRequest.request();
	}

	@Override
	public void result(Void t) {
		NoticeListUserActivity activity = getTarget();
		activity.success();
	}

	@Override
	public Void parse(JSONObject obj) throws AppPaserException {
		return null;
	}
}
