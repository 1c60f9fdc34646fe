/*
 * Loads the maybe-know doctor list page by page, using a paged request instead of a single one.
 * requestIndex starts from the first page through requestInit, and requestNext asks for the
 * following page. Each parsed page goes to onLoadFinish of the target, which must be a
 * ContactUserFacultyFragment.
 */
package zj.health.fjzl.bjsy.activitys.contact.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import java.util.ArrayList;

import zj.fjzlpt.doctor.ListPagerRequestListener;
import zj.fjzlpt.doctor.RequestCallBackAdapter;
import zj.health.fjzl.bjsy.activitys.contact.ContactUserFacultyFragment;
import zj.health.fjzl.bjsy.model.ListItemSearchUserModel;
import zj.health.fjzl.bjsy.util.ParseUtil;

/**
 * 可能认识的医生 (paged)
 */
public class ContactDeptDoctorMaybeKnowTask extends RequestCallBackAdapter<ArrayList<ListItemSearchUserModel>>
		implements ListPagerRequestListener {

	private AppHttpPageRequest<ArrayList<ListItemSearchUserModel>> appHttpPageRequest;

	public ContactDeptDoctorMaybeKnowTask(Activity activity, Object target) {
		super(activity, target);
		appHttpPageRequest = new AppHttpPageRequest<ArrayList<ListItemSearchUserModel>>(activity, this);
		appHttpPageRequest.setApiName("api.contact.maybe.know");
	}

	@Override
	public void requestIndex() {
		appHttpPageRequest.requestInit();
	}

	@Override
	public void requestNext() {
		appHttpPageRequest.request();
	}

	@Override
	public boolean hasMore() {
		// Passes on the paged request's isEnd flag as it stands.
		return appHttpPageRequest.isEnd();
	}

	@Override
	public void result(ArrayList<ListItemSearchUserModel> t) {
		ContactUserFacultyFragment f = getTarget();
		f.onLoadFinish(t);
	}

	@Override
	public ArrayList<ListItemSearchUserModel> parse(JSONObject obj) throws AppPaserException {
		// Each page is read from its own "list" array into ListItemSearchUserModel objects.
		return ParseUtil.parseList(null, obj.optJSONArray("list"), ListItemSearchUserModel.class);
	}
}
