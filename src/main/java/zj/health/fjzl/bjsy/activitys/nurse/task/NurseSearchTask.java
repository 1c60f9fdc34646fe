/*
 * Runs a paged nurse search by name against the "api.nurse.searcher.list" API and hands each
 * parsed page to a NurseSearchListFragment. setParams adds the name to the AppHttpPageRequest.
 * requestIndex, requestNext and hasMore forward to that request. parse builds NurseModel objects
 * from the response's "arr" array, and result delivers the list to the target.
 */
package zj.health.fjzl.bjsy.activitys.nurse.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.fjzlpt.doctor.RequestCallBackAdapter;
import zj.health.fjzl.bjsy.activitys.nurse.NurseSearchListFragment;
import zj.health.fjzl.bjsy.activitys.nurse.model.NurseModel;
import zj.fjzlpt.doctor.ListPagerRequestListener;
import zj.health.fjzl.bjsy.util.ParseUtil;

/**
 * 护士查询Task
 */
public class NurseSearchTask extends RequestCallBackAdapter<ArrayList<NurseModel>> implements ListPagerRequestListener {
	
	private AppHttpPageRequest<ArrayList<NurseModel>> appHttpPageRequest;
	
	public NurseSearchTask(Activity context , Object object) {
		super(context , object);
		appHttpPageRequest = new AppHttpPageRequest<ArrayList<NurseModel>>(context , this);
		appHttpPageRequest.setApiName("api.nurse.searcher.list");
	}
	
	/**
	 * Adds "name" to the request's parameters and returns this so calls can be chained. It has to
	 * run before requestIndex or requestNext for the name to be sent with them.
	 */
	public NurseSearchTask setParams(String name) {
		appHttpPageRequest.add("name" , name);
		return this;
	}
	
	@Override
	public void requestIndex() {
		appHttpPageRequest.requestMax();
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
	public void result(ArrayList<NurseModel> t) {
		// getTarget() must return a NurseSearchListFragment, or the cast fails with a
		// ClassCastException.
		NurseSearchListFragment f = (NurseSearchListFragment) getTarget();
		f.onLoadFinish(t);
	}
	
	@Override
	public ArrayList<NurseModel> parse(JSONObject object) throws AppPaserException {
		// A missing "arr" key gives null here. Each element that ParseUtil.parseList turns into a
		// NurseModel goes through the JSONObject constructor.
		JSONArray list = object.optJSONArray("arr");
		ArrayList<NurseModel> datas = new ArrayList<NurseModel>();
		ParseUtil.parseList(datas , list , NurseModel.class);
		return datas;
	}
}
