/*
 * Loads the news list for one channel and passes it to NewsFragment. The constructor registers
 * this task as the request callback, points the AppContext HttpClient at the CMS endpoint, sets
 * changeMode and selects the list API. setClass supplies the channel and fixed fields,
 * requestIndex sends the request, parse builds a NewsListModel from the response, and result gives
 * it to the fragment's getData.
 */
package zj.fjzlpt.doctor.News.Task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONException;
import org.json.JSONObject;

import zj.fjzlpt.doctor.ListPagerRequestListener;
import zj.fjzlpt.doctor.News.Model.NewsListModel;
import zj.fjzlpt.doctor.NewsFragment;
import zj.fjzlpt.doctor.RequestCallBackAdapter;
import zj.health.fjzl.bjsy.AppContext;

public class NewsListTask extends RequestCallBackAdapter<NewsListModel> implements ListPagerRequestListener {

	private AppHttpRequest<NewsListModel> appHttpPageRequest;

	public NewsListTask(Activity activity, Object target) {
		super(activity, target);
		appHttpPageRequest = new AppHttpRequest<NewsListModel>(activity, this);
		// Mutates the client shared through AppContext, so the endpoint and mode persist for other
		// users of it.
		AppContext.getAppContext().getHttpClient().updateDebug("https://news.example/hnsxzptcms/api/exe.htm");
		AppContext.getAppContext().getHttpClient().changeMode = true;
		appHttpPageRequest.setApiName("api.get.news.list");
	}

	/**
	 * Call before requestIndex; repeated calls add D, phone and params, with channel_id inside
	 * params, again.
	 */
	public NewsListTask setClass(String id) {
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
	 * Does nothing and hasMore is false, so only the first page is ever requested.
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
        // The target must be a NewsFragment, otherwise this cast throws ClassCastException.
        final NewsFragment fragment =
                (NewsFragment) getTarget();
        fragment.getData(t);
	}

	@Override
	public NewsListModel parse(JSONObject obj) throws AppPaserException {
		NewsListModel newsListModel = new NewsListModel(obj);
		return newsListModel;
	}

}
