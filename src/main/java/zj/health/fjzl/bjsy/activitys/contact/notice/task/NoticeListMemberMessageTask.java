/*
 * Sends a text message to the given group members through the member message call. On success it
 * only shows the send-success toast on the activity and calls nothing on the target. parse returns
 * null because the reply is not used.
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
 * 给通知组的成员发消息
 */
public class NoticeListMemberMessageTask extends RequestCallBackAdapter<Void> {

	private AppHttpRequest<Void> appHttpRequest;

	public NoticeListMemberMessageTask(Activity activity, Object target) {
		super(activity, target);
		appHttpRequest = new AppHttpRequest<Void>(activity, this);
		appHttpRequest.setApiName("api.notice.member.message");
	}

	public NoticeListMemberMessageTask setParams(JSONArray ids, String content) {
		// The ids and the text are sent as given; nothing here checks for an empty array or empty
		// content.
		appHttpRequest.add("ids", ids);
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
