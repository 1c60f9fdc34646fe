/*
 * Pages through the entries under one drug class. setParams puts class_id and relation_id on one
 * page request. requestIndex goes through its requestInit and requestNext through its request.
 * Each page's "list" array is parsed into DrugClassModel rows, and result passes them to the
 * DrugNextClassListFragment target.
 */
package zj.health.fjzl.bjsy.activitys.drug.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import java.util.ArrayList;

import zj.fjzlpt.doctor.ListPagerRequestListener;
import zj.fjzlpt.doctor.RequestCallBackAdapter;
import zj.health.fjzl.bjsy.activitys.drug.DrugNextClassListFragment;
import zj.health.fjzl.bjsy.activitys.drug.model.DrugClassModel;
import zj.health.fjzl.bjsy.util.ParseUtil;

/**
 * 下一级药品列表: the classes or drugs under one class, page by page.
 */
public class DrugNextClassListTask extends RequestCallBackAdapter<ArrayList<DrugClassModel>> implements ListPagerRequestListener {

	private AppHttpPageRequest<ArrayList<DrugClassModel>> appHttpPageRequest;

	public DrugNextClassListTask(Activity activity, Object target) {
		super(activity, target);
		appHttpPageRequest = new AppHttpPageRequest<ArrayList<DrugClassModel>>(activity, this);
		appHttpPageRequest.setApiName("api.drug.next.class.list");
	}

	/**
	 * Both ids go on the page request that every later call reuses, so they must be set before
	 * requestIndex for the first page to carry them.
	 */
	public DrugNextClassListTask setParams(long class_id, long relation_id) {
		appHttpPageRequest.add("class_id", class_id);
		appHttpPageRequest.add("relation_id", relation_id);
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
		// Only a DrugNextClassListFragment may be the target; any other object makes this cast
		// fail.
		DrugNextClassListFragment f = (DrugNextClassListFragment) getTarget();
		f.onLoadFinish(t);
	}

	@Override
	public ArrayList<DrugClassModel> parse(JSONObject obj) throws AppPaserException {
		ArrayList<DrugClassModel> datas = new ArrayList<DrugClassModel>();
		ParseUtil.parseList(datas, obj.optJSONArray("list"), DrugClassModel.class);
		return datas;
	}
}
