package zj.health.fjzl.bjsy.activitys.contact.group.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpFileRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;

import zj.fjzlpt.doctor.RequestCallBackAdapter;
import zj.health.fjzl.bjsy.activitys.contact.group.GroupMessageActivity;
import zj.health.fjzl.bjsy.activitys.news.model.InstantMessagingModel;

/**
 * Sends one message to a discussion group: msg_type "1" text, "2" an image file, "3" a voice file
 * with its seconds as content.
 */
public class GroupMessageSendTask extends RequestCallBackAdapter<InstantMessagingModel> {

	private AppHttpFileRequest<InstantMessagingModel> appHttpRequest;
	private String msg_type;

	public GroupMessageSendTask(Activity activity, Object target) {
		super(activity, target);
		appHttpRequest = new AppHttpFileRequest<InstantMessagingModel>(activity, this);
		appHttpRequest.setApiName("api.group.message.send");
	}

	public GroupMessageSendTask setParams(long id) {
		appHttpRequest.add("id", id);
		return this;
	}

	/**
	 * Drops the file of an earlier send; a voice sets its file after this.
	 */
	public GroupMessageSendTask setContent(String content, String type) {
		msg_type = type;
		appHttpRequest.cleanFile();
		appHttpRequest.add("file_count", null);
		appHttpRequest.add("content", content);
		appHttpRequest.add("msg_type", type);
		return this;
	}

	public GroupMessageSendTask setFile(File file, String type) {
		msg_type = type;
		appHttpRequest.cleanFile();
		appHttpRequest.addFile(file);
		appHttpRequest.add("file_count", 1);
		appHttpRequest.add("msg_type", type);
		return this;
	}

	public void requestIndex() {
		appHttpRequest.request();
	}

	@Override
	public void result(InstantMessagingModel t) {
		GroupMessageActivity activity = getTarget();
		activity.onSendMessage(t);
	}

	/**
	 * The sent message as the doctor's own row: 3 text, 4 image, 5 voice (the file's address as
	 * content).
	 */
	@Override
	public InstantMessagingModel parse(JSONObject obj) throws AppPaserException {
		InstantMessagingModel model = new InstantMessagingModel();
		JSONArray list = obj.optJSONArray("file_address");
		model.date = obj.optString("time");
		if ("1".equals(msg_type)) {
			model.type = 3;
		} else if ("2".equals(msg_type)) {
			model.type = 4;
			model.content = list == null ? null : list.optString(0);
		} else if ("3".equals(msg_type)) {
			model.type = 5;
			model.content = list == null ? null : list.optString(0);
		}
		return model;
	}
}
