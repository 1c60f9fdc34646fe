package zj.health.fjzl.bjsy.activitys.contact.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import java.util.ArrayList;

import zj.fjzlpt.doctor.OnLoadingDialogListener;
import zj.fjzlpt.doctor.RequestCallBackAdapter;
import zj.health.fjzl.bjsy.AppConfig;
import zj.health.fjzl.bjsy.BusProvider;
import zj.health.fjzl.bjsy.Events;
import zj.health.fjzl.bjsy.db.ContactDB;
import zj.health.fjzl.bjsy.util.ParseUtil;

/**
 * 通讯录: fetches the user's whole contact book into ContactDB, then posts ContactChangeEvent.
 */
public class ContactListTask extends RequestCallBackAdapter<Void> {

	private AppHttpRequest<Void> appHttpRequest;

	public ContactListTask(Activity activity, Object target) {
		super(activity, target);
		appHttpRequest = new AppHttpRequest<Void>(activity, this);
		appHttpRequest.setApiName("api.contact.sync");
	}

	public void requestIndex() {
		appHttpRequest.request();
	}

	@Override
	public void result(Void t) {
		BusProvider.post(new Events.ContactChangeEvent());
		OnLoadingDialogListener<Void> listener = getTarget();
		listener.onLoadFinish(t);
	}

	@Override
	public Void parse(JSONObject obj) throws AppPaserException {
		// Stored here, off the main thread, so the list reads the new rows when the event comes.
		ArrayList<ContactDB> list = ParseUtil.parseList(null, obj.optJSONArray("list"), ContactDB.class);
		ContactDB.save(mActivity, list, AppConfig.getInstance(mActivity).getUserName());
		return null;
	}
}
