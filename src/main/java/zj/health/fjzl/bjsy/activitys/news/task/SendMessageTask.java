/*
 * Sends a doctor's answer to one question. setParams adds the question id, then setContent or
 * setFile replaces the payload, and requestIndex sends it. The chosen msg_type is kept so parse
 * can build the matching thread row from the reply's time and date, plus the first file address
 * for a voice answer.
 */
package zj.health.fjzl.bjsy.activitys.news.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpFileRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;

import zj.fjzlpt.doctor.RequestCallBackAdapter;
import zj.health.fjzl.bjsy.BusProvider;
import zj.health.fjzl.bjsy.Events;
import zj.health.fjzl.bjsy.activitys.askonline.model.OnlineQuestionDetailModel;

/**
 * Answers a patient's question: msg_type "00" text, "05" a voice file with its seconds as content.
 * Posts SendSuccessEvent with the answer as a thread row (msgType 4 text, 6 voice).
 */
public class SendMessageTask extends RequestCallBackAdapter<OnlineQuestionDetailModel> {

	private AppHttpFileRequest<OnlineQuestionDetailModel> appHttpRequest;
	/**
	 * parse reads this when the reply arrives, so it must still hold the type of the send in
	 * flight. If neither setter ran, it is null and parse treats the answer as text.
	 */
	private String msg_type;

	public SendMessageTask(Activity activity, Object target) {
		super(activity, target);
		appHttpRequest = new AppHttpFileRequest<OnlineQuestionDetailModel>(activity, this);
		appHttpRequest.setApiName("api.question.answer.send");
	}

	public SendMessageTask setParams(long id) {
		appHttpRequest.add("id", id);
		return this;
	}

	/**
	 * Drops the file of an earlier send; a voice sets its file after this.
	 */
	public SendMessageTask setContent(String content, String type) {
		msg_type = type;
		appHttpRequest.cleanFile();
		appHttpRequest.add("file_count", null);
		appHttpRequest.add("content", content);
		appHttpRequest.add("msg_type", type);
		return this;
	}

	public SendMessageTask setFile(File file, String type) {
		msg_type = type;
		appHttpRequest.cleanFile();
		appHttpRequest.addFile(file);
		// file_count is 1 here and null in setContent, matching the single file left after
		// cleanFile.
		appHttpRequest.add("file_count", 1);
		appHttpRequest.add("msg_type", type);
		return this;
	}

	public void requestIndex() {
		appHttpRequest.request();
	}

	@Override
	public void result(OnlineQuestionDetailModel t) {
		BusProvider.post(new Events.SendSuccessEvent(t));
	}

	@Override
	public OnlineQuestionDetailModel parse(JSONObject obj) throws AppPaserException {
		OnlineQuestionDetailModel model = new OnlineQuestionDetailModel();
		model.time = obj.optLong("time");
		model.date = obj.optString("date");
		if ("05".equals(msg_type)) {
			model.msgType = 6;
			JSONArray list = obj.optJSONArray("file_address");
			// A missing file_address array leaves this null; an empty array gives an empty string
			// from optString.
			model.file_address = list == null ? null : list.optString(0);
		} else {
			model.msgType = 4;
		}
		return model;
	}
}
