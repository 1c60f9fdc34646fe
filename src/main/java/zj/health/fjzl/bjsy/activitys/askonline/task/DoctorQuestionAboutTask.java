/*
 * Loads the doctor's question list through a paged request, each reply becoming a
 * DoctorAskOnlineModel. requestIndex starts again from the first page and requestNext fetches the
 * following one. The index flag, set just before each request, tells result whether to hand the
 * page to onLoadFinish or to loadMore, so the target must be an AskOnlineDoctorInfoMainActivity.
 */
package zj.health.fjzl.bjsy.activitys.askonline.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.fjzlpt.doctor.ListPagerRequestListener;
import zj.fjzlpt.doctor.RequestCallBackAdapter;
import zj.health.fjzl.bjsy.activitys.askonline.AskOnlineDoctorInfoMainActivity;
import zj.health.fjzl.bjsy.activitys.askonline.model.DoctorAskOnlineModel;

/**
 * 在线咨询: the doctor's questions page by page, with the doctor's figures. The first page goes to
 * onLoadFinish, each later one to loadMore.
 */
public class DoctorQuestionAboutTask extends RequestCallBackAdapter<DoctorAskOnlineModel>
		implements ListPagerRequestListener {

	private AppHttpPageRequest<DoctorAskOnlineModel> appHttpPageRequest;
	/**
	 * Holds the kind of the most recent request; result reads it when a reply arrives, so routing
	 * follows whichever request was made last.
	 */
	private boolean index;

	public DoctorQuestionAboutTask(Activity activity, Object target) {
		super(activity, target);
		appHttpPageRequest = new AppHttpPageRequest<DoctorAskOnlineModel>(activity, this);
		appHttpPageRequest.setApiName("api.doctor.question.list");
	}

	@Override
	public void requestIndex() {
		index = true;
		appHttpPageRequest.requestInit();
	}

	@Override
	public void requestNext() {
		index = false;
		appHttpPageRequest.request();
	}

	@Override
	public boolean hasMore() {
		return appHttpPageRequest.isEnd();
	}

	@Override
	public void result(DoctorAskOnlineModel t) {
		AskOnlineDoctorInfoMainActivity activity = getTarget();
		if (index) {
			activity.onLoadFinish(t);
		} else {
			activity.loadMore(t);
		}
	}

	@Override
	public DoctorAskOnlineModel parse(JSONObject obj) throws AppPaserException {
		return new DoctorAskOnlineModel(obj);
	}
}
