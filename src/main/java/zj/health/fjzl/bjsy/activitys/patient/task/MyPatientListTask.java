/*
 * Loads the doctor's patient list page by page from "api.my.patient.list" and delivers each page
 * to whichever of two fragment types is the target. It also passes along the "urls" array from the
 * same reply. requestIndex starts from the first page and requestNext fetches the following one on
 * the same paging request. Each reply flows through parse, which fills the urls field and builds
 * the list, and then through result, which reads that field. The field is shared between the two
 * calls, so parse must finish before result for the urls to match the page.
 */
package zj.health.fjzl.bjsy.activitys.patient.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

import zj.fjzlpt.doctor.ListPagerRequestListener;
import zj.fjzlpt.doctor.RequestCallBackAdapter;
import zj.health.fjzl.bjsy.activitys.patient.model.MyPatientModel;
import zj.health.fjzl.bjsy.activitys.patient.MyPatientListFragment;
import zj.health.fjzl.bjsy.activitys.patient.PatientMyPatientListFragment;

public class MyPatientListTask extends RequestCallBackAdapter<ArrayList<MyPatientModel>> implements ListPagerRequestListener {

	private AppHttpPageRequest<ArrayList<MyPatientModel>> appHttpPageRequest;

	/** The ECG page addresses of the reply ("urls"), which the list hands to each patient's screen. */
	private String[] urls;

	public MyPatientListTask(Activity activity, Object target) {
		super(activity, target);
		appHttpPageRequest = new AppHttpPageRequest<ArrayList<MyPatientModel>>(activity, this);
		appHttpPageRequest.setApiName("api.my.patient.list");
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
		return appHttpPageRequest.isEnd();
	}

	@Override
	public void result(ArrayList<MyPatientModel> t) {
		// A PatientMyPatientListFragment target gets the urls and then the page. Any other target
		// is assigned to a MyPatientListFragment variable and gets the same two calls in the same
		// order.
		if (getTarget() instanceof PatientMyPatientListFragment) {
			PatientMyPatientListFragment fragment = getTarget();
			fragment.setUrls(urls);
			fragment.onLoadFinish(t);
		} else {
			MyPatientListFragment fragment = getTarget();
			fragment.setUrls(urls);
			fragment.onLoadFinish(t);
		}
	}

	@Override
	public ArrayList<MyPatientModel> parse(JSONObject object) throws AppPaserException {
		JSONArray array_urls = object.optJSONArray("urls");
		// If a reply has no "urls", the field is not cleared. result then passes the array kept
		// from an earlier reply, or null if no reply has had one.
		if (array_urls != null) {
			urls = new String[array_urls.length()];
			for (int i = 0; i < urls.length; i++) {
				urls[i] = array_urls.optString(i);
			}
		}
		JSONArray array = object.optJSONArray("list");
		ArrayList<MyPatientModel> list = new ArrayList<MyPatientModel>();
		// With no "list" array the loop never runs and an empty list is returned. Otherwise each
		// element becomes one MyPatientModel in order, so a three-element array gives three
		// models.
		for (int i = 0; array != null && i < array.length(); i++) {
			list.add(new MyPatientModel(array.optJSONObject(i)));
		}
		return list;
	}
}
