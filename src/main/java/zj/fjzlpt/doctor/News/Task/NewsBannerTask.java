/*
 * Fetches the carousel list for one channel and hands it to NewsFragment. The constructor makes
 * the request with this task as its callback, points the AppContext HttpClient at the CMS
 * endpoint, sets its changeMode flag and names the API. setClass then adds the body fields, and
 * requestIndex sends them. On response, parse builds a NewsBannerModel from the JSON, and result
 * passes it to the fragment's getData2.
 */
package zj.fjzlpt.doctor.News.Task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONException;
import org.json.JSONObject;

import zj.fjzlpt.doctor.ListPagerRequestListener;
import zj.fjzlpt.doctor.News.Model.NewsBannerModel;
import zj.fjzlpt.doctor.NewsFragment;
import zj.fjzlpt.doctor.RequestCallBackAdapter;
import zj.health.fjzl.bjsy.AppContext;

public class NewsBannerTask extends RequestCallBackAdapter<NewsBannerModel> implements ListPagerRequestListener {

	private AppHttpRequest<NewsBannerModel> appHttpPageRequest;

	public NewsBannerTask(Activity activity, Object target) {
		super(activity, target);
		appHttpPageRequest = new AppHttpRequest<NewsBannerModel>(activity, this);
		// This changes the client shared through AppContext, so the endpoint and mode stay set for
		// later users of that client.
		AppContext.getAppContext().getHttpClient().updateDebug("https://news.example/hnsxzptcms/api/exe.htm");
		AppContext.getAppContext().getHttpClient().changeMode = true;
		appHttpPageRequest.setApiName("api.get.carousel.list");
	}

	/**
	 * Call before requestIndex; each call adds D, phone and params again, with channel_id inside
	 * the params object.
	 */
	public NewsBannerTask setClass(String id) {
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
	 * Left empty and hasMore returns false, so the carousel is one page.
	 */
	@Override
	public void requestNext() {

	}

	@Override
	public boolean hasMore() {
		return false;
	}

	@Override
	public void result(NewsBannerModel t) {
        // The target given to the constructor must be a NewsFragment, or this cast throws
        // ClassCastException.
        final NewsFragment fragment =
                (NewsFragment) getTarget();
        fragment.getData2(t);
	}

	@Override
	public NewsBannerModel parse(JSONObject obj) throws AppPaserException {
		NewsBannerModel newsBannerModel = new NewsBannerModel(obj);
		return newsBannerModel;
	}

}
