/*
 * Fetches the duty room phone list, with no parameters. parse turns the reply into
 * ListItemContactSearch items and then stores the raw reply text in the disk cache under API. The
 * list goes to the target's onLoadFinish.
 */
package zj.health.fjzl.bjsy.activitys.contact.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import java.util.ArrayList;

import zj.fjzlpt.doctor.OnLoadingDialogListener;
import zj.fjzlpt.doctor.RequestCallBackAdapter;
import zj.health.fjzl.bjsy.SerilizableCache;
import zj.health.fjzl.bjsy.model.ListItemContactSearch;
import zj.health.fjzl.bjsy.util.ParseUtil;

/**
 * 值班室电话: the reply is kept in the disk cache under the api name, read back through parse2.
 */
public class ContactDutySearchTask extends RequestCallBackAdapter<ArrayList<ListItemContactSearch>> {

	/**
	 * Used both as the request name and as the disk cache key, so the two always match.
	 */
	public static final String API = "api.get.duty.room.tel";

	private AppHttpRequest<ArrayList<ListItemContactSearch>> appHttpRequest;

	public ContactDutySearchTask(Activity activity, Object target) {
		super(activity, target);
		appHttpRequest = new AppHttpRequest<ArrayList<ListItemContactSearch>>(activity, this);
		appHttpRequest.setApiName(API);
	}

	public void requestIndex() {
		appHttpRequest.request();
	}

	@Override
	public void result(ArrayList<ListItemContactSearch> t) {
		OnLoadingDialogListener<ArrayList<ListItemContactSearch>> listener = getTarget();
		listener.onLoadFinish(t);
	}

	@Override
	public ArrayList<ListItemContactSearch> parse(JSONObject obj) throws AppPaserException {
		// The list is built first, so the cache write happens only if building the list did not
		// throw.
		ArrayList<ListItemContactSearch> list = parse2(obj);
		// The whole reply is stored as text, not the parsed list, so a later reader has to parse
		// it again.
		SerilizableCache.putDiskCache(API, obj.toString());
		return list;
	}

	/**
	 * Static and free of the cache write, so it can turn a JSON object into the list without a
	 * task or a request.
	 */
	public static ArrayList<ListItemContactSearch> parse2(JSONObject obj) {
		return ParseUtil.parseList(null, obj.optJSONArray("list"), ListItemContactSearch.class);
	}
}
