/*
 * Deletes one notice group on the server by its id. When the request succeeds, result() calls
 * deleteSuccess() on the target, so the target must be a NoticeListUserActivity. The reply holds
 * nothing the app reads, so parse returns null. setParams has to run before requestIndex, because
 * it adds the id to the request that is then sent.
 */
package zj.health.fjzl.bjsy.activitys.contact.notice.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.fjzlpt.doctor.RequestCallBackAdapter;
import zj.health.fjzl.bjsy.activitys.contact.notice.NoticeListUserActivity;

/**
 * 删除通知组
 */
public class NoticeListDeleteTask extends RequestCallBackAdapter<Void> {

	private AppHttpRequest<Void> appHttpRequest;

	public NoticeListDeleteTask(Activity activity, Object target) {
		super(activity, target);
		appHttpRequest = new AppHttpRequest<Void>(activity, this);
		appHttpRequest.setApiName("api.notice.delete");
	}

	public NoticeListDeleteTask setParams(long id) {
		appHttpRequest.add("id", id);
		return this;
	}

	public void requestIndex() {
		appHttpRequest.request();
	}

	@Override
	public void result(Void t) {
		NoticeListUserActivity activity = getTarget();
		activity.deleteSuccess();
	}

	@Override
	public Void parse(JSONObject obj) throws AppPaserException {
		return null;
	}
}
