/*
 * Pages through a group's chat history with api.group.message.list. setParams fixes the group id,
 * requestIndex restarts from the first page, and requestNext fetches the next one. Each reply's
 * "list" array becomes InstantMessagingModel objects. Every page reaches the target through the
 * same onLoadFinish, and result does not say whether the page came from requestIndex or
 * requestNext.
 */
package zj.health.fjzl.bjsy.activitys.contact.group.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import java.util.ArrayList;

import zj.fjzlpt.doctor.ListPagerRequestListener;
import zj.fjzlpt.doctor.OnLoadingDialogListener;
import zj.fjzlpt.doctor.RequestCallBackAdapter;
import zj.health.fjzl.bjsy.activitys.news.model.InstantMessagingModel;
import zj.health.fjzl.bjsy.util.ParseUtil;

/**
 * 讨论组的聊天记录: page 1 holds the newest messages, each later page older ones; a page's messages come oldest
 * first.
 */
public class GroupMessageDetailTask extends RequestCallBackAdapter<ArrayList<InstantMessagingModel>>
		implements ListPagerRequestListener {

	private AppHttpPageRequest<ArrayList<InstantMessagingModel>> appHttpPageRequest;

	public GroupMessageDetailTask(Activity activity, Object target) {
		super(activity, target);
		appHttpPageRequest = new AppHttpPageRequest<ArrayList<InstantMessagingModel>>(activity, this);
		appHttpPageRequest.setApiName("api.group.message.list");
	}

	/**
	 * Set this before requesting; the same request object then serves the first page and every
	 * later one.
	 */
	public GroupMessageDetailTask setParams(long id) {
		appHttpPageRequest.add("id", id);
		return this;
	}

	@Override
	public void requestIndex() {
		appHttpPageRequest.requestInit();
	}

	@Override
	public void requestNext() {
		appHttpPageRequest.request();
	}

	@Override
	public boolean hasMore() {
		return appHttpPageRequest.isEnd();
	}

	@Override
	public void result(ArrayList<InstantMessagingModel> t) {
		OnLoadingDialogListener<ArrayList<InstantMessagingModel>> listener = getTarget();
		listener.onLoadFinish(t);
	}

	@Override
	public ArrayList<InstantMessagingModel> parse(JSONObject obj) throws AppPaserException {
		return ParseUtil.parseList(null, obj.optJSONArray("list"), InstantMessagingModel.class);
	}
}
