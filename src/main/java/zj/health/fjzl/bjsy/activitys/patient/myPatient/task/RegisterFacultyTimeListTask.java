/*
 * Loads the selectable time slots for a faculty from "api.my.patient.register.time.list" and hands
 * them as a CharSequence array to RegisterInfoActivity.onLoadFacultyTimeFinish. requestIndex sends
 * one request; requestNext does nothing and hasMore is false.
 */
package zj.health.fjzl.bjsy.activitys.patient.myPatient.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.fjzlpt.doctor.ListPagerRequestListener;
import zj.fjzlpt.doctor.RequestCallBackAdapter;
import org.json.JSONArray;
import zj.health.fjzl.bjsy.activitys.patient.myPatient.RegisterInfoActivity;

public class RegisterFacultyTimeListTask extends RequestCallBackAdapter<CharSequence[]> implements ListPagerRequestListener {

	private AppHttpRequest<CharSequence[]> appHttpRequest;

	public RegisterFacultyTimeListTask(Activity activity, Object target) {
		super(activity, target);
		appHttpRequest = new AppHttpRequest<CharSequence[]>(activity, this);
		appHttpRequest.setApiName("api.my.patient.register.time.list");
	}

	public RegisterFacultyTimeListTask setParams(long faculty_id) {
		appHttpRequest.add("faculty_id", faculty_id);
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
	public void result(CharSequence[] t) {
		RegisterInfoActivity target = getTarget();
		target.onLoadFacultyTimeFinish(t);
	}

	@Override
	public CharSequence[] parse(JSONObject object) throws AppPaserException {
		JSONArray array = object.optJSONArray("list");
		// The array is sized from "list", with zero when it is missing, so the loop needs no null
		// check of its own. For example, {"list":["08:00","09:00"]} gives two entries, and no list
		// gives an empty array. Each entry is taken with optString, so every slot becomes text.
		CharSequence[] times = new CharSequence[array == null ? 0 : array.length()];
		for (int i = 0; i < times.length; i++) {
			times[i] = array.optString(i);
		}
		return times;
	}
}
