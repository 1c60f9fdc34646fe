/*
 * Sends a friend request for one doctor, whose id goes as "accept_id". On success it calls add()
 * on the target, which must be a ContactDetailActivity. The reply is not read, so parse returns
 * null.
 */
package zj.health.fjzl.bjsy.activitys.contact.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.fjzlpt.doctor.RequestCallBackAdapter;
import zj.health.fjzl.bjsy.activitys.contact.ContactDetailActivity;

/**
 * 加为好友
 */
public class ContactUserAddTask extends RequestCallBackAdapter<Void> {

	private AppHttpRequest<Void> appHttpRequest;

	public ContactUserAddTask(Activity activity, Object target) {
		super(activity, target);
		appHttpRequest = new AppHttpRequest<Void>(activity, this);
		appHttpRequest.setApiName("api.contact.friend.add");
	}

	public ContactUserAddTask setParams(long acceptId) {
		appHttpRequest.add("accept_id", acceptId);
		return this;
	}

	public void requestIndex() {
		appHttpRequest.request();
	}

	@Override
	public void result(Void t) {
		ContactDetailActivity activity = getTarget();
		activity.add();
	}

	@Override
	public Void parse(JSONObject obj) throws AppPaserException {
		return null;
	}
}
