/*
 * Fetches one sent group message by id in a single request. parse reads the whole response object
 * into a GroupMessagesModel, and result passes it to the target's onLoadFinish.
 */
package zj.health.fjzl.bjsy.activitys.news.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.fjzlpt.doctor.OnLoadingDialogListener;
import zj.fjzlpt.doctor.RequestCallBackAdapter;
import zj.health.fjzl.bjsy.activitys.news.model.GroupMessagesModel;

/**
 * 已发送消息详情
 */
public class MessagesDetailTask extends RequestCallBackAdapter<GroupMessagesModel> {

	private AppHttpRequest<GroupMessagesModel> appHttpRequest;

	public MessagesDetailTask(Activity activity, Object target) {
		super(activity, target);
		appHttpRequest = new AppHttpRequest<GroupMessagesModel>(activity, this);
		appHttpRequest.setApiName("api.news.sent.detail");
	}

	public MessagesDetailTask setParams(long id) {
		appHttpRequest.add("id", id);
		return this;
	}

	public void requestIndex() {
		appHttpRequest.request();
	}

	@Override
	public void result(GroupMessagesModel t) {
		OnLoadingDialogListener<GroupMessagesModel> listener = getTarget();
		listener.onLoadFinish(t);
	}

	@Override
	public GroupMessagesModel parse(JSONObject obj) throws AppPaserException {
		// The fields sit at the top level of the response, not under a "list" key, and any missing
		// one becomes an empty string.
		return new GroupMessagesModel(obj);
	}
}
