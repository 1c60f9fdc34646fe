/*
 * Closes one online question by id. setParams adds the id and requestIndex sends it. result then
 * posts a CloseSuccessEvent on the shared bus instead of calling the target.
 */
package zj.health.fjzl.bjsy.activitys.news.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.fjzlpt.doctor.RequestCallBackAdapter;
import zj.health.fjzl.bjsy.BusProvider;
import zj.health.fjzl.bjsy.Events;

/**
 * 结束一个在线咨询; posts CloseSuccessEvent when the server has closed it.
 */
public class CloseTalkTask extends RequestCallBackAdapter<Void> {

	private AppHttpRequest<Void> appHttpRequest;

	public CloseTalkTask(Activity activity, Object target) {
		super(activity, target);
		appHttpRequest = new AppHttpRequest<Void>(activity, this);
		appHttpRequest.setApiName("api.question.close");
	}

	public CloseTalkTask setParams(long id) {
		appHttpRequest.add("id", id);
		return this;
	}

	public void requestIndex() {
		appHttpRequest.request();
	}

	@Override
	public void result(Void t) {
		BusProvider.post(new Events.CloseSuccessEvent());
	}

	@Override
	public Void parse(JSONObject obj) throws AppPaserException {
		// The reply body carries nothing that is used, so parse returns null and result ignores
		// its argument.
		return null;
	}
}
