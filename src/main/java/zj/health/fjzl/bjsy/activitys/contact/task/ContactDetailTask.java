/*
 * Loads the full detail of one contact or doctor. The whole reply object, not a nested array, is
 * turned into a ContactDetailModel. That model goes to onLoadFinish of the target, which must be a
 * ContactDetailActivity. One of the two setParams overloads has to run before requestIndex.
 */
package zj.health.fjzl.bjsy.activitys.contact.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.fjzlpt.doctor.RequestCallBackAdapter;
import zj.health.fjzl.bjsy.activitys.contact.ContactDetailActivity;
import zj.health.fjzl.bjsy.model.ContactDetailModel;

/**
 * 联系人详情
 */
public class ContactDetailTask extends RequestCallBackAdapter<ContactDetailModel> {

	private AppHttpRequest<ContactDetailModel> appHttpRequest;

	public ContactDetailTask(Activity activity, Object target) {
		super(activity, target);
		appHttpRequest = new AppHttpRequest<ContactDetailModel>(activity, this);
		appHttpRequest.setApiName("api.contact.detail");
	}

	/**
	 * A contact of the user's book.
	 */
	public ContactDetailTask setParams(long id) {
		// This form sends only the id, with no "type" key in the request.
		appHttpRequest.add("id", id);
		return this;
	}

	/**
	 * Any doctor, found by a search (type 1).
	 */
	public ContactDetailTask setParams(long id, int type) {
		appHttpRequest.add("id", id);
		appHttpRequest.add("type", type);
		return this;
	}

	public void requestIndex() {
		appHttpRequest.request();
	}

	@Override
	public void result(ContactDetailModel t) {
		ContactDetailActivity activity = getTarget();
		activity.onLoadFinish(t);
	}

	@Override
	public ContactDetailModel parse(JSONObject obj) throws AppPaserException {
		// The whole reply object is passed to ContactDetailModel, which reads its fields from it.
		return new ContactDetailModel(obj);
	}
}
