/*
 * Fetches every notice group the server returns, with no parameters. The parsed list goes to the
 * target's onLoadFinish, so the target must implement OnLoadingDialogListener for lists of
 * ListItemGroupModel.
 */
package zj.health.fjzl.bjsy.activitys.contact.notice.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import java.util.ArrayList;

import zj.fjzlpt.doctor.OnLoadingDialogListener;
import zj.fjzlpt.doctor.RequestCallBackAdapter;
import zj.health.fjzl.bjsy.activitys.contact.model.ListItemGroupModel;
import zj.health.fjzl.bjsy.util.ParseUtil;

/**
 * 通知组列表
 */
public class NoticeListTask extends RequestCallBackAdapter<ArrayList<ListItemGroupModel>> {

	private AppHttpRequest<ArrayList<ListItemGroupModel>> appHttpRequest;

	public NoticeListTask(Activity activity, Object target) {
		super(activity, target);
		appHttpRequest = new AppHttpRequest<ArrayList<ListItemGroupModel>>(activity, this);
		appHttpRequest.setApiName("api.notice.list");
	}

	public void requestIndex() {
		appHttpRequest.request();
	}

	@Override
	public void result(ArrayList<ListItemGroupModel> t) {
		OnLoadingDialogListener<ArrayList<ListItemGroupModel>> listener = getTarget();
		listener.onLoadFinish(t);
	}

	@Override
	public ArrayList<ListItemGroupModel> parse(JSONObject obj) throws AppPaserException {
		// Builds one ListItemGroupModel for each entry of the reply's "list" array; optJSONArray
		// yields null when "list" is absent or not an array, and that null is passed straight to
		// ParseUtil.
		return ParseUtil.parseList(null, obj.optJSONArray("list"), ListItemGroupModel.class);
	}
}
