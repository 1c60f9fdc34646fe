/*
 * Fetches one case's details for the case detail screen. The constructor selects
 * "api.bc.case.detail", setClass adds the case id under "params", and requestIndex sends the
 * request. parse wraps the reply in a BCDetailModel, and result passes it to
 * BCDetailsActivity.getData. The target must be a BCDetailsActivity, or the cast in result fails.
 */
package zj.fjzlpt.doctor.RemoteBUltrasound.Task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONException;
import org.json.JSONObject;

import zj.fjzlpt.doctor.ListPagerRequestListener;
import zj.fjzlpt.doctor.RemoteBUltrasound.BCDetailsActivity;
import zj.fjzlpt.doctor.RemoteBUltrasound.Model.BCDetailModel;
import zj.fjzlpt.doctor.RequestCallBackAdapter;
import zj.health.fjzl.bjsy.AppContext;

public class BCDetailTask extends RequestCallBackAdapter<BCDetailModel> implements ListPagerRequestListener {
    private AppHttpRequest<BCDetailModel> appHttpPageRequest;

    public BCDetailTask(Activity activity, Object target) {
        super(activity, target);
        appHttpPageRequest = new AppHttpRequest<BCDetailModel>(activity, this);

        // Same client settings as the other case tasks. They change the client held by AppContext,
        // not this request.
        AppContext.getAppContext().getHttpClient().updateDebug("http://ultrasound.example/api/exec/1.htm");
        AppContext.getAppContext().getHttpClient().changeMode = true;

        appHttpPageRequest.setApiName("api.bc.case.detail");
    }

    public BCDetailTask setClass(String case_id) {

        JSONObject job = new JSONObject();
        try {
            job.put("case_id", case_id);
        } catch (JSONException e) {
            // With a literal key and a String value, put does not throw here, so this branch only
            // logs.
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

    /**
     * Left empty, and hasMore returns false, because a detail is a single reply. Only requestIndex
     * sends anything.
     */
    @Override
    public void requestNext() {

    }

    @Override
    public boolean hasMore() {
        return false;
    }

    @Override
    public void result(BCDetailModel t) {
        BCDetailsActivity a = (BCDetailsActivity) getTarget();
        a.getData(t);
    }

    @Override
    public BCDetailModel parse(JSONObject obj) throws AppPaserException {
        BCDetailModel bCDetailModel = new BCDetailModel(obj);
        return bCDetailModel;
    }
}
