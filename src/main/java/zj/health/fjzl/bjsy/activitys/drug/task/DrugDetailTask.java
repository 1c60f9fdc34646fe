/*
 * Loads one drug's detail rows in a single request. setParams puts the drug id on the request and
 * requestIndex sends it. parse turns the response's "list" array into DetailModel rows, and result
 * hands a parsed list to the DrugDetailActivity given as target.
 */
package zj.health.fjzl.bjsy.activitys.drug.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import java.util.ArrayList;

import zj.fjzlpt.doctor.ListPagerRequestListener;
import zj.fjzlpt.doctor.RequestCallBackAdapter;
import zj.health.fjzl.bjsy.activitys.drug.DrugDetailActivity;
import zj.health.fjzl.bjsy.activitys.drug.model.DetailModel;
import zj.health.fjzl.bjsy.util.ParseUtil;

/**
 * 药品详情: the rows of one drug's instructions (section titles and named values).
 */
public class DrugDetailTask extends RequestCallBackAdapter<ArrayList<DetailModel>> implements ListPagerRequestListener {

	private AppHttpRequest<ArrayList<DetailModel>> appHttpRequest;

	public DrugDetailTask(Activity activity, Object target) {
		super(activity, target);
		appHttpRequest = new AppHttpRequest<ArrayList<DetailModel>>(activity, this);
		appHttpRequest.setApiName("api.drug.detail");
	}

	public DrugDetailTask setParams(long id) {
		appHttpRequest.add("id", id);
		return this;
	}

	@Override
	public void requestIndex() {
		appHttpRequest.request();
	}

	/**
	 * Everything comes in one response, so there is no next page to fetch and hasMore stays false.
	 */
	@Override
	public void requestNext() {
	}

	@Override
	public boolean hasMore() {
		return false;
	}

	@Override
	public void result(ArrayList<DetailModel> t) {
		// The target passed to the constructor must be a DrugDetailActivity, or this cast throws
		// ClassCastException.
		DrugDetailActivity activity = (DrugDetailActivity) getTarget();
		activity.onLoadFinish(t);
	}

	@Override
	public ArrayList<DetailModel> parse(JSONObject obj) throws AppPaserException {
		ArrayList<DetailModel> datas = new ArrayList<DetailModel>();
		ParseUtil.parseList(datas, obj.optJSONArray("list"), DetailModel.class);
		return datas;
	}
}
