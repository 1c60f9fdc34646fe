/*
 * Sends api.group.delete for the group id given to setParams, then calls deleteSuccess on the
 * target, which must be a GroupMessageActivity. The reply body is not read, since parse returns
 * null.
 */
package zj.health.fjzl.bjsy.activitys.contact.group.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.fjzlpt.doctor.RequestCallBackAdapter;
import zj.health.fjzl.bjsy.activitys.contact.group.GroupMessageActivity;

/**
 * 退出讨论组
 */
public class GroupListDeleteTask extends RequestCallBackAdapter<Void> {

	private AppHttpRequest<Void> appHttpRequest;

	public GroupListDeleteTask(Activity activity, Object target) {
		super(activity, target);
		appHttpRequest = new AppHttpRequest<Void>(activity, this);
		appHttpRequest.setApiName("api.group.delete");
	}

	/**
	 * Call before requestIndex; otherwise the request carries no id.
	 */
	public GroupListDeleteTask setParams(long id) {
		appHttpRequest.add("id", id);
		return this;
	}

	public void requestIndex() {
		appHttpRequest.request();
	}

	@Override
	public void result(Void t) {
		GroupMessageActivity activity = getTarget();
		activity.deleteSuccess();
	}

	@Override
	public Void parse(JSONObject obj) throws AppPaserException {
		return null;
	}
}
