/*
 * Sends the api.doctor.online.apply request. parse pulls the "status" string from the reply, and
 * result passes it to the target given to the constructor, which must be an
 * OnLoadingDialogListener<String>.
 */
package zj.health.fjzl.bjsy.activitys.askonline.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.fjzlpt.doctor.OnLoadingDialogListener;
import zj.fjzlpt.doctor.RequestCallBackAdapter;

/**
 * 申请开通在线咨询; the reply's status is the doctor's new apply status.
 */
public class DoctorOnlineApplyTask extends RequestCallBackAdapter<String> {

	private AppHttpRequest<String> appHttpRequest;

	public DoctorOnlineApplyTask(Activity activity, Object target) {
		super(activity, target);
		appHttpRequest = new AppHttpRequest<String>(activity, this);
		appHttpRequest.setApiName("api.doctor.online.apply");
	}

	public void requestIndex() {
		appHttpRequest.request();
	}

	@Override
	public void result(String t) {
		OnLoadingDialogListener<String> listener = getTarget();
		listener.onLoadFinish(t);
	}

	@Override
	public String parse(JSONObject obj) throws AppPaserException {
		// optString yields an empty string when the reply has no "status".
		return obj.optString("status");
	}
}
