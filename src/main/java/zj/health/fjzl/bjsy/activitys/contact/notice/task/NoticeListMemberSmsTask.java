/*
 * Sends an SMS text to the given group members. On success it only shows the same send-success
 * toast as the message task and calls nothing on the target. The reply is not read, so parse
 * returns null.
 */
package zj.health.fjzl.bjsy.activitys.contact.notice.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.fjzlpt.doctor.RequestCallBackAdapter;
import zj.health.fjzl.bjsy.R;
import zj.health.fjzl.bjsy.util.Toaster;

/**
 * 给通知组的成员发短信
 */
public class NoticeListMemberSmsTask extends RequestCallBackAdapter<Void> {

	private AppHttpRequest<Void> appHttpRequest;

	public NoticeListMemberSmsTask(Activity activity, Object target) {
		super(activity, target);
		appHttpRequest = new AppHttpRequest<Void>(activity, this);
		appHttpRequest.setApiName("api.notice.member.sms");
	}

	public NoticeListMemberSmsTask setParams(JSONArray users, String content) {
		// Unlike the message task, the recipients go under the key "users" instead of "ids".
		appHttpRequest.add("users", users);
		appHttpRequest.add("content", content);
		return this;
	}

	public void requestIndex() {
		appHttpRequest.request();
	}

	@Override
	public void result(Void t) {
		Toaster.show(mActivity, R.string.contact_send_success);
	}

	@Override
	public Void parse(JSONObject obj) throws AppPaserException {
		return null;
	}
}
