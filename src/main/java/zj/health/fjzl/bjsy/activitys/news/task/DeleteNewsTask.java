/*
 * Deletes one message on the server. A setParams overload fills the request and requestIndex sends
 * it. parse takes the "ret_info" text, and result passes it to the target's onLoadFinish.
 */
package zj.health.fjzl.bjsy.activitys.news.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.fjzlpt.doctor.OnLoadingDialogListener;
import zj.fjzlpt.doctor.RequestCallBackAdapter;

/**
 * 删除一条消息; the screen removes its row when the server has deleted it.
 */
public class DeleteNewsTask extends RequestCallBackAdapter<String> {

	private AppHttpRequest<String> appHttpRequest;

	public DeleteNewsTask(Activity activity, Object target) {
		super(activity, target);
		appHttpRequest = new AppHttpRequest<String>(activity, this);
		appHttpRequest.setApiName("api.news.delete");
	}

	/**
	 * A plain message needs only its id; the three-argument overload covers questions.
	 */
	public DeleteNewsTask setParams(long id) {
		appHttpRequest.add("id", id);
		return this;
	}

	/**
	 * A question: its conversation target and question type go with it.
	 */
	public DeleteNewsTask setParams(long id, long target, String type) {
		appHttpRequest.add("id", id);
		appHttpRequest.add("target", target);
		appHttpRequest.add("type", type);
		return this;
	}

	public void requestIndex() {
		appHttpRequest.request();
	}

	@Override
	public void result(String t) {
		// getTarget is assigned without a cast here, so the target object must implement
		// OnLoadingDialogListener<String> or the assignment fails at run time.
		OnLoadingDialogListener<String> listener = getTarget();
		listener.onLoadFinish(t);
	}

	@Override
	public String parse(JSONObject obj) throws AppPaserException {
		return obj.optString("ret_info");
	}
}
