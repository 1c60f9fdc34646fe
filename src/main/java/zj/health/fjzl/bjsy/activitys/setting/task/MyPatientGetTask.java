/*
 * Loads ListItemClassModel items from "api.my.patient.class.list" in one unpaged call and gives
 * them to the SettingMyPatientActivity target through onLoadFinish. No parameters are added, so
 * requestIndex can be called right after construction. The reply's "list" array is turned into
 * models by ParseUtil.
 */
package zj.health.fjzl.bjsy.activitys.setting.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import java.util.ArrayList;

import zj.fjzlpt.doctor.ListPagerRequestListener;
import zj.fjzlpt.doctor.RequestCallBackAdapter;
import zj.health.fjzl.bjsy.activitys.setting.SettingMyPatientActivity;
import zj.health.fjzl.bjsy.model.ListItemClassModel;
import zj.health.fjzl.bjsy.util.ParseUtil;

/**
 * 我的患者: the chronic-disease classes, each carrying the chosen class id as flag.
 */
public class MyPatientGetTask extends RequestCallBackAdapter<ArrayList<ListItemClassModel>> implements ListPagerRequestListener {

	private AppHttpRequest<ArrayList<ListItemClassModel>> appHttpRequest;

	public MyPatientGetTask(Activity activity, Object target) {
		super(activity, target);
		appHttpRequest = new AppHttpRequest<ArrayList<ListItemClassModel>>(activity, this);
		appHttpRequest.setApiName("api.my.patient.class.list");
	}

	@Override
	public void requestIndex() {
		appHttpRequest.request();
	}

	@Override
	public void requestNext() {
	}

	@Override
	public boolean hasMore() {
		return false;
	}

	@Override
	public void result(ArrayList<ListItemClassModel> t) {
		// The cast throws ClassCastException if the target is not a SettingMyPatientActivity.
		SettingMyPatientActivity activity = (SettingMyPatientActivity) getTarget();
		activity.onLoadFinish(t);
	}

	@Override
	public ArrayList<ListItemClassModel> parse(JSONObject obj) throws AppPaserException {
		ArrayList<ListItemClassModel> datas = new ArrayList<ListItemClassModel>();
		// The list is created here and filled in place. optJSONArray hands ParseUtil null when
		// "list" is missing.
		ParseUtil.parseList(datas, obj.optJSONArray("list"), ListItemClassModel.class);
		return datas;
	}
}
