/*
 * Loads the paged nurse-step list from the "api.critillness.searcher.list" API and hands each
 * parsed page to a NurseStepFragment. An AppHttpPageRequest does the requests. requestIndex,
 * requestNext and hasMore just forward to it. parse turns the response's "arr" array into
 * NurseStepModel objects, and result passes that list to the target fragment.
 */
package zj.health.fjzl.bjsy.activitys.nurse.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.fjzlpt.doctor.RequestCallBackAdapter;
import zj.health.fjzl.bjsy.activitys.nurse.NurseStepFragment;
import zj.health.fjzl.bjsy.activitys.nurse.model.NurseStepModel;
import zj.fjzlpt.doctor.ListPagerRequestListener;
import zj.health.fjzl.bjsy.util.ParseUtil;

/**
 * 获取护士分层列表Task
 */
public class NruseStepListTask extends RequestCallBackAdapter<ArrayList<NurseStepModel>> implements ListPagerRequestListener {
	
	private AppHttpPageRequest<ArrayList<NurseStepModel>> appHttpPageRequest;
	
	public NruseStepListTask(Activity context , Object object) {
		super(context , object);
		// The request gets this task as its listener, which ties it to the parse and result
		// methods below.
		appHttpPageRequest = new AppHttpPageRequest<ArrayList<NurseStepModel>>(context , this);
		appHttpPageRequest.setApiName("api.critillness.searcher.list");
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
	public void result(ArrayList<NurseStepModel> t) {
		// getTarget() must return a NurseStepFragment, or this cast throws a ClassCastException.
		NurseStepFragment f = (NurseStepFragment) getTarget();
		f.onLoadFinish(t);
	}
	
	@Override
	public ArrayList<NurseStepModel> parse(JSONObject object) throws AppPaserException {
		// A response without "arr" gives a null array here. The contents of datas then depend only
		// on ParseUtil.parseList.
		JSONArray list = object.optJSONArray("arr");
		ArrayList<NurseStepModel> datas = new ArrayList<>();
		ParseUtil.parseList(datas , list , NurseStepModel.class);
		return datas;
	}
}
