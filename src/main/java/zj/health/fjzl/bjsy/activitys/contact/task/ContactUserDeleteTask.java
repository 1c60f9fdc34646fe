/*
 * Removes one friend on the server, with the friend's id sent as "accept_id". On success it calls
 * delete() on the target, which must be a ContactDetailActivity. parse returns null because
 * nothing in the reply is used.
 */
package zj.health.fjzl.bjsy.activitys.contact.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.fjzlpt.doctor.RequestCallBackAdapter;
import zj.health.fjzl.bjsy.activitys.contact.ContactDetailActivity;

/**
 * 删除好友
 */
public class ContactUserDeleteTask extends RequestCallBackAdapter<Void> {

	private AppHttpRequest<Void> appHttpRequest;

	public ContactUserDeleteTask(Activity activity, Object target) {
		super(activity, target);
		appHttpRequest = new AppHttpRequest<Void>(activity, this);
		appHttpRequest.setApiName("api.contact.friend.delete");
	}

	public ContactUserDeleteTask setParams(long acceptId) {
		appHttpRequest.add("accept_id", acceptId);
		return this;
	}

	public void requestIndex() {
		appHttpRequest.request();
	}

	@Override
	public void result(Void t) {
		ContactDetailActivity activity = getTarget();
		activity.delete();
	}

	@Override
	public Void parse(JSONObject obj) throws AppPaserException {
		return null;
	}
}
