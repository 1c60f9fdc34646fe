/*
 * Fetches one news article by id and delivers it to NewsDetailActivity. The constructor creates
 * the request with this task as its callback, points the HttpClient shared through AppContext at
 * the CMS endpoint, sets changeMode and selects the detail API. setClass adds the article id and
 * fixed fields, and requestIndex sends the request. The response JSON becomes a NewsDetailModel in
 * parse, and result hands it to the activity's getData.
 */
package zj.fjzlpt.doctor.News.Task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONException;
import org.json.JSONObject;

import zj.fjzlpt.doctor.ListPagerRequestListener;
import zj.fjzlpt.doctor.News.Model.NewsDetailModel;
import zj.fjzlpt.doctor.NewsDetailActivity;
import zj.fjzlpt.doctor.RequestCallBackAdapter;
import zj.health.fjzl.bjsy.AppContext;

public class NewsDetailTask extends RequestCallBackAdapter<NewsDetailModel> implements ListPagerRequestListener {

	private AppHttpRequest<NewsDetailModel> appHttpPageRequest;

	public NewsDetailTask(Activity activity, Object target) {
		super(activity, target);
		appHttpPageRequest = new AppHttpRequest<NewsDetailModel>(activity, this);
		// The client comes from AppContext, so this endpoint and mode remain in effect for any
		// later code using that client.
		AppContext.getAppContext().getHttpClient().updateDebug("https://news.example/hnsxzptcms/api/exe.htm");
		AppContext.getAppContext().getHttpClient().changeMode = true;
		appHttpPageRequest.setApiName("api.get.news.detail");
	}

	/**
	 * Must run before requestIndex; each call appends D, phone and a params object holding the
	 * article id.
	 */
	public NewsDetailTask setClass(String id) {
		JSONObject job = new JSONObject();
		try {
			job.put("id", id);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		appHttpPageRequest.add("D", "P00001");
		appHttpPageRequest.add("phone", "13000000000");
		appHttpPageRequest.add("params", job);
		return this;
	}

	@Override
	public int getSuccess() {
		return 0;
	}

	@Override
	public int getError() {
		return -1;
	}

	@Override
	public void requestIndex() {
		appHttpPageRequest.request();
	}

	/**
	 * Empty, and hasMore returns false: a detail is fetched in a single request.
	 */
	@Override
	public void requestNext() {

	}

	@Override
	public boolean hasMore() {
		return false;
	}

	@Override
	public void result(NewsDetailModel t) {
        // Casts the constructor's target, which must be a NewsDetailActivity or a
        // ClassCastException is thrown.
        final NewsDetailActivity activity =
                (NewsDetailActivity) getTarget();
        activity.getData(t);
	}

	@Override
	public NewsDetailModel parse(JSONObject obj) throws AppPaserException {
		NewsDetailModel newsDetailModel = new NewsDetailModel(obj);
		return newsDetailModel;
	}

}
