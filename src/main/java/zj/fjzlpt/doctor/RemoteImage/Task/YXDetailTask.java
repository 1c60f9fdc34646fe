/*
 * Fetches one case's detail. After setClass puts the case id into the params, requestIndex sends
 * the request, parse builds a YXDetailModel, and result passes it to the YXCaseDetailsActivity
 * target. The constructor also adjusts the HTTP client obtained from AppContext.
 */
package zj.fjzlpt.doctor.RemoteImage.Task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONException;
import org.json.JSONObject;

import zj.fjzlpt.doctor.ListPagerRequestListener;
import zj.fjzlpt.doctor.RemoteImage.Model.YXDetailModel;
import zj.fjzlpt.doctor.RemoteImage.YXCaseDetailsActivity;
import zj.fjzlpt.doctor.RequestCallBackAdapter;
import zj.health.fjzl.bjsy.AppContext;

public class YXDetailTask extends
        RequestCallBackAdapter<YXDetailModel> implements
        ListPagerRequestListener {

    private AppHttpRequest<YXDetailModel> appHttpPageRequest;

    public YXDetailTask(Activity ctx, Object target) {
        super(ctx, target);
        appHttpPageRequest = new AppHttpRequest<YXDetailModel>(ctx, this);
        // Sets endpoint settings on the client returned by AppContext rather than on this task.
        AppContext.getAppContext().getHttpClient().updateDebug("http://203.0.113.10:9090/api/exec/1.htm");
        AppContext.getAppContext().getHttpClient().changeMode=true;
        appHttpPageRequest.setApiName("api.pacs.top.case.detail");
    }

    public YXDetailTask setClass(String case_id) {
        JSONObject job=new JSONObject();
        try {
            // case_id must hold a decimal integer and is sent as a JSON number. Otherwise
            // Integer.valueOf throws NumberFormatException, which escapes this method because only
            // JSONException is caught.
            job.put("case_id", Integer.valueOf(case_id));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        appHttpPageRequest.add("params",job);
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
        // Reports no further page; only requestIndex sends anything.
        return false;
    }

    @Override
    public void result(YXDetailModel t) {
        // Throws ClassCastException if the target is not a YXCaseDetailsActivity.
        YXCaseDetailsActivity activity = (YXCaseDetailsActivity) getTarget();
        activity.getData(t);
    }

    @Override
    public YXDetailModel parse(JSONObject obj) throws AppPaserException {
        return new YXDetailModel(obj);
    }
}
