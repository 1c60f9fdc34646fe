/*
 * Submits one bed booking for a patient in a single request and reports the server's ret_info
 * text. setClass adds all fourteen booking values to the pending request, so it has to run before
 * requestIndex; requestNext does nothing and hasMore is always false. result passes the reply to
 * AppiontmentBedInfoActivity.onLoadFinish.
 */
package zj.health.fjzl.bjsy.activitys.patient.myPatient.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.fjzlpt.doctor.ListPagerRequestListener;
import zj.fjzlpt.doctor.RequestCallBackAdapter;
import zj.health.fjzl.bjsy.activitys.patient.myPatient.AppiontmentBedInfoActivity;

public class AppiontmentBedTask extends RequestCallBackAdapter<String> implements ListPagerRequestListener {

	private AppHttpRequest<String> appHttpRequest;

	public AppiontmentBedTask(Activity activity, Object target) {
		super(activity, target);
		appHttpRequest = new AppHttpRequest<String>(activity, this);
		appHttpRequest.setApiName("api.my.patient.bed.appointment");
	}

	/**
	 * Each value is added under the key of the same name; the ids, age and bed_num go in as longs
	 * and the rest as strings. Returning this lets the caller chain requestIndex.
	 */
	public AppiontmentBedTask setClass(long zyyyId, String name, String sex, long age, String treate_card, String id_card, String diagnosis, String degree, long faculty_id, long medical_group_id, String bed_type, String in_time, long bed_num, long mark_faculty_id) {
		appHttpRequest.add("zyyyId", zyyyId);
		appHttpRequest.add("name", name);
		appHttpRequest.add("sex", sex);
		appHttpRequest.add("age", age);
		appHttpRequest.add("treate_card", treate_card);
		appHttpRequest.add("id_card", id_card);
		appHttpRequest.add("diagnosis", diagnosis);
		appHttpRequest.add("degree", degree);
		appHttpRequest.add("faculty_id", faculty_id);
		appHttpRequest.add("medical_group_id", medical_group_id);
		appHttpRequest.add("bed_type", bed_type);
		appHttpRequest.add("in_time", in_time);
		appHttpRequest.add("bed_num", bed_num);
		appHttpRequest.add("mark_faculty_id", mark_faculty_id);
		return this;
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
	public void result(String t) {
		// The constructor's target must be an AppiontmentBedInfoActivity, since getTarget's result
		// is assigned to that type.
		AppiontmentBedInfoActivity target = getTarget();
		target.onLoadFinish(t);
	}

	@Override
	public String parse(JSONObject object) throws AppPaserException {
		return object.optString("ret_info");
	}
}
