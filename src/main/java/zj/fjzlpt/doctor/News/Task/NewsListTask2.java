/*
 * Loads a channel's news list like NewsListTask, but delivers it to NewsActivity. The constructor
 * makes the request with this task as its callback, points the AppContext HttpClient at the CMS
 * endpoint, sets changeMode and picks the list API. setClass adds the channel and fixed fields
 * before requestIndex sends them. parse wraps the response JSON in a NewsListModel, and result
 * passes it to the activity's getData.
 */
package zj.fjzlpt.doctor.News.Task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONException;
import org.json.JSONObject;

import zj.fjzlpt.doctor.ListPagerRequestListener;
import zj.fjzlpt.doctor.News.Model.NewsListModel;
import zj.fjzlpt.doctor.NewsActivity;
import zj.fjzlpt.doctor.RequestCallBackAdapter;
import zj.health.fjzl.bjsy.AppContext;

public class NewsListTask2 extends RequestCallBackAdapter<NewsListModel> implements ListPagerRequestListener {

	private AppHttpRequest<NewsListModel> appHttpPageRequest;

	public NewsListTask2(Activity activity, Object target) {
		super(activity, target);
		appHttpPageRequest = new AppHttpRequest<NewsListModel>(activity, this);
		// Changes the client shared through AppContext, so the endpoint and mode remain for other
		// code using it.
		AppContext.getAppContext().getHttpClient().updateDebug("https://news.example/hnsxzptcms/api/exe.htm");
		AppContext.getAppContext().getHttpClient().changeMode = true;
		appHttpPageRequest.setApiName("api.get.news.list");
	}

	/**
	 * Needed before requestIndex; each call adds D, phone and a params object with channel_id
	 * again.
	 */
	public NewsListTask2 setClass(String id) {
		JSONObject job = new JSONObject();
		try {
			job.put("channel_id", id);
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
	 * Empty with hasMore false, so the list is fetched as a single page.
	 */
	@Override
	public void requestNext() {

	}

	@Override
	public boolean hasMore() {
		return false;
	}

	@Override
	public void result(NewsListModel t) {
        // The target must be a NewsActivity, or this cast throws ClassCastException.
        final NewsActivity activity =
                (NewsActivity) getTarget();
        activity.getData(t);
	}

	@Override
	public NewsListModel parse(JSONObject obj) throws AppPaserException {
		NewsListModel newsListModel = new NewsListModel(obj);
		return newsListModel;
	}

}
