/*
 * Submits an education entry's title and content to "api.my.education.edit" and gives the entry
 * returned under "model" to MyEducationEditActivity. There are two setParams overloads: one sends
 * an id with the text, and the other sends only the title and content. After either overload,
 * requestIndex sends one request. parse wraps the response's "model" object in a
 * ListItemEducationClass for result.
 */
package zj.health.fjzl.bjsy.activitys.patient.myPatient.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.fjzlpt.doctor.ListPagerRequestListener;
import zj.fjzlpt.doctor.RequestCallBackAdapter;
import zj.health.fjzl.bjsy.activitys.patient.myPatient.MyEducationEditActivity;
import zj.health.fjzl.bjsy.activitys.patient.model.ListItemEducationClass;

public class EducationEditTask extends RequestCallBackAdapter<ListItemEducationClass> implements ListPagerRequestListener {

	private AppHttpRequest<ListItemEducationClass> appHttpRequest;

	public EducationEditTask(Activity activity, Object target) {
		super(activity, target);
		appHttpRequest = new AppHttpRequest<ListItemEducationClass>(activity, this);
		appHttpRequest.setApiName("api.my.education.edit");
	}

	/**
	 * All three keys go on the same request, and the id identifies which entry the title and
	 * content belong to.
	 */
	public EducationEditTask setParams(long id, String title, String content) {
		appHttpRequest.add("id", id);
		appHttpRequest.add("title", title);
		appHttpRequest.add("content", content);
		return this;
	}

	/**
	 * This overload leaves the "id" key off the request entirely.
	 */
	public EducationEditTask setParams(String title, String content) {
		appHttpRequest.add("title", title);
		appHttpRequest.add("content", content);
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
	public void result(ListItemEducationClass t) {
		MyEducationEditActivity target = getTarget();
		target.onLoadFinish(t);
	}

	@Override
	public ListItemEducationClass parse(JSONObject object) throws AppPaserException {
		// If "model" is absent, optJSONObject yields null and the constructor receives that null.
		return new ListItemEducationClass(object.optJSONObject("model"));
	}
}
