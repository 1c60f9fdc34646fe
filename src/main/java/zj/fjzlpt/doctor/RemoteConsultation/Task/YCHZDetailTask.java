/*
 * Fetches one remote-consultation patient's details and hands them to YCHZDetailsActivity. The
 * constructor reconfigures the app-wide HTTP client. setClass packs the id and token into a
 * "params" JSON object, and requestIndex sends it. parse turns the reply into a YCHZDetailModel,
 * and result delivers it to the target. Call setClass before requestIndex, because no other method
 * adds the parameters.
 */
package zj.fjzlpt.doctor.RemoteConsultation.Task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONException;
import org.json.JSONObject;

import zj.fjzlpt.doctor.ListPagerRequestListener;
import zj.fjzlpt.doctor.RemoteConsultation.Model.YCHZDetailModel;
import zj.fjzlpt.doctor.RemoteConsultation.YCHZDetailsActivity;
import zj.fjzlpt.doctor.RequestCallBackAdapter;
import zj.health.fjzl.bjsy.AppContext;

public class YCHZDetailTask extends RequestCallBackAdapter<YCHZDetailModel>
        implements ListPagerRequestListener {

    private AppHttpRequest<YCHZDetailModel> appHttpPageRequest;

    public YCHZDetailTask(Activity mActivity, Object target) {
        super(mActivity, target);
        appHttpPageRequest = new AppHttpRequest<>(mActivity, this);
        // Passes a fixed address to updateDebug on the shared client from AppContext and sets its
        // changeMode flag; this is app-wide state used by every task built on that client, not
        // just this request.
        AppContext.getAppContext().getHttpClient().updateDebug("http://203.0.113.10:8088/Doctor/GetPatientDetail");
        AppContext.getAppContext().getHttpClient().changeMode = true;
        appHttpPageRequest.setApiName("");
    }

    public YCHZDetailTask setClass(String token,String id) {
        JSONObject job = new JSONObject();
        try {
            // A null id or token is not treated as an error: org.json removes a key whose value is
            // null, so the request goes out without it.
            job.put("id", id);
            job.put("token", token);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        appHttpPageRequest.add("params", job);
        return this;
    }

    @Override
    public int getSuccess() {
        return 0;
    }

    @Override
    public int getError() {
        return -1;
    }

    @Override
    public void requestIndex() {
        appHttpPageRequest.request();
    }

    @Override
    public void requestNext() {

    }

    @Override
    public boolean hasMore() {
        // Always false, and requestNext does nothing, because the details arrive in a single
        // response.
        return false;
    }

    @Override
    public void result(YCHZDetailModel t) {
        // The target given to the constructor must be a YCHZDetailsActivity, or this cast throws
        // ClassCastException.
        YCHZDetailsActivity a = (YCHZDetailsActivity) getTarget();
        a.getData(t);
    }

    @Override
    public YCHZDetailModel parse(JSONObject obj) throws AppPaserException {
        YCHZDetailModel m = new YCHZDetailModel(obj);
        return m;
    }
}
