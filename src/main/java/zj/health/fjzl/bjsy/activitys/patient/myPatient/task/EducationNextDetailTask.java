/*
 * Fetches a single education entry from "api.education.detail", using the same id and is_next pair
 * as the next-class list, and hands it to EducationDetailActivity. setParams then requestIndex
 * sends one request. parse wraps the "model" object in a ListItemEducationClass.
 */
package zj.health.fjzl.bjsy.activitys.patient.myPatient.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.fjzlpt.doctor.ListPagerRequestListener;
import zj.fjzlpt.doctor.RequestCallBackAdapter;
import zj.health.fjzl.bjsy.activitys.patient.myPatient.EducationDetailActivity;
import zj.health.fjzl.bjsy.activitys.patient.model.ListItemEducationClass;

public class EducationNextDetailTask extends RequestCallBackAdapter<ListItemEducationClass> implements ListPagerRequestListener {

	private AppHttpRequest<ListItemEducationClass> appHttpRequest;

	public EducationNextDetailTask(Activity activity, Object target) {
		super(activity, target);
		appHttpRequest = new AppHttpRequest<ListItemEducationClass>(activity, this);
		appHttpRequest.setApiName("api.education.detail");
	}

	/**
	 * Both values must be set before requestIndex; is_next is passed through as a plain string.
	 */
	public EducationNextDetailTask setParams(long id, String is_next) {
		appHttpRequest.add("id", id);
		appHttpRequest.add("is_next", is_next);
		return this;
	}

	@Override
	public void requestIndex() {
		appHttpRequest.request();
	}

	/**
	 * Empty because a detail is one response; together with hasMore returning false, no paging
	 * happens.
	 */
	@Override
	public void requestNext() {
	}

	@Override
	public boolean hasMore() {
		return false;
	}

	@Override
	public void result(ListItemEducationClass t) {
		EducationDetailActivity target = getTarget();
		target.onLoadFinish(t);
	}

	@Override
	public ListItemEducationClass parse(JSONObject object) throws AppPaserException {
		// A missing "model" reaches the ListItemEducationClass constructor as null.
		return new ListItemEducationClass(object.optJSONObject("model"));
	}
}
