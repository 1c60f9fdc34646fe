package zj.health.fjzl.bjsy.activitys.drug.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.fjzlpt.doctor.ListPagerRequestListener;
import zj.fjzlpt.doctor.RequestCallBackAdapter;
import zj.health.fjzl.bjsy.activitys.drug.DrugDetailActivity;

/**
 * 药品详情: the instructions of one drug.
 */
public class DrugDetailTask extends RequestCallBackAdapter<String> implements ListPagerRequestListener {

	private AppHttpRequest<String> appHttpRequest;

	public DrugDetailTask(Activity activity, Object target) {
		super(activity, target);
		appHttpRequest = new AppHttpRequest<String>(activity, this);
		appHttpRequest.setApiName("api.drug.detail");
	}

	public DrugDetailTask setParams(long id) {
		appHttpRequest.add("id", id);
		return this;
	}

	@Override
	public void requestIndex() {
		appHttpRequest.request();
	}

	@Override
	public void requestNext() {
	}

	@Override
	public boolean hasMore() {
		return false;
	}

	@Override
	public void result(String t) {
		DrugDetailActivity activity = (DrugDetailActivity) getTarget();
		activity.onLoadFinish(t);
	}

	@Override
	public String parse(JSONObject obj) throws AppPaserException {
		return obj.optString("content");
	}
}
