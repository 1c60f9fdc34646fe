package zj.health.fjzl.bjsy.activitys.askonline.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import java.util.ArrayList;

import zj.fjzlpt.doctor.ListPagerRequestListener;
import zj.fjzlpt.doctor.OnLoadingDialogListener;
import zj.fjzlpt.doctor.RequestCallBackAdapter;
import zj.health.fjzl.bjsy.activitys.askonline.model.OnlineQuestionDetailModel;
import zj.health.fjzl.bjsy.util.ParseUtil;

/**
 * A question's thread: page 1 holds the newest messages, each later page older ones, counted among
 * the messages up to the time set by setTime (so messages arriving meanwhile do not shift the
 * pages). A page's messages come oldest first.
 */
public class DoctorQuestionDetailTask extends RequestCallBackAdapter<ArrayList<OnlineQuestionDetailModel>>
		implements ListPagerRequestListener {

	private AppHttpPageRequest<ArrayList<OnlineQuestionDetailModel>> appHttpPageRequest;

	public DoctorQuestionDetailTask(Activity activity, Object target) {
		super(activity, target);
		appHttpPageRequest = new AppHttpPageRequest<ArrayList<OnlineQuestionDetailModel>>(activity, this);
		appHttpPageRequest.setApiName("api.doctor.question.detail");
	}

	public DoctorQuestionDetailTask setParams(long id) {
		appHttpPageRequest.add("id", id);
		return this;
	}

	public void setTime(long time) {
		appHttpPageRequest.add("time", time);
	}

	/**
	 * True while the next request is the first page.
	 */
	public boolean isIndex() {
		return appHttpPageRequest.getPageIndex() == 1;
	}

	/**
	 * True when the first page loaded holds the whole thread.
	 */
	public boolean isFrist() {
		return appHttpPageRequest.getPageCount() <= 1;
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
	public void result(ArrayList<OnlineQuestionDetailModel> t) {
		OnLoadingDialogListener<ArrayList<OnlineQuestionDetailModel>> listener = getTarget();
		listener.onLoadFinish(t);
	}

	@Override
	public ArrayList<OnlineQuestionDetailModel> parse(JSONObject obj) throws AppPaserException {
		return ParseUtil.parseList(null, obj.optJSONArray("list"), OnlineQuestionDetailModel.class);
	}
}
