/*
 * Pages through drug search results for one keyword. setParams puts the keyword on one page
 * request. requestIndex calls its requestInit and requestNext calls its request. Each page's
 * "list" array becomes DrugClassModel rows, which result passes to the DrugSearchListFragment
 * target.
 */
package zj.health.fjzl.bjsy.activitys.drug.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import java.util.ArrayList;

import zj.fjzlpt.doctor.ListPagerRequestListener;
import zj.fjzlpt.doctor.RequestCallBackAdapter;
import zj.health.fjzl.bjsy.activitys.drug.DrugSearchListFragment;
import zj.health.fjzl.bjsy.activitys.drug.model.DrugClassModel;
import zj.health.fjzl.bjsy.util.ParseUtil;

/**
 * 药品搜索: the drugs whose name holds the keyword, page by page.
 */
public class DrugSearchListTask extends RequestCallBackAdapter<ArrayList<DrugClassModel>> implements ListPagerRequestListener {

	private AppHttpPageRequest<ArrayList<DrugClassModel>> appHttpPageRequest;

	public DrugSearchListTask(Activity activity, Object target) {
		super(activity, target);
		appHttpPageRequest = new AppHttpPageRequest<ArrayList<DrugClassModel>>(activity, this);
		appHttpPageRequest.setApiName("api.drug.search.list");
	}

	/**
	 * The keyword is stored on the page request itself, so pages fetched later by requestNext
	 * reuse it without another setParams call.
	 */
	public DrugSearchListTask setParams(String keyword) {
		appHttpPageRequest.add("keyword", keyword);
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
	public void result(ArrayList<DrugClassModel> t) {
		// Only a DrugSearchListFragment may be the target; any other object makes this cast fail.
		DrugSearchListFragment f = (DrugSearchListFragment) getTarget();
		f.onLoadFinish(t);
	}

	@Override
	public ArrayList<DrugClassModel> parse(JSONObject obj) throws AppPaserException {
		ArrayList<DrugClassModel> datas = new ArrayList<DrugClassModel>();
		ParseUtil.parseList(datas, obj.optJSONArray("list"), DrugClassModel.class);
		return datas;
	}
}
