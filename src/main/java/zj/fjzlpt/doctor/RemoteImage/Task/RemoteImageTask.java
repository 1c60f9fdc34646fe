/*
 * Fetches one page of the case list. The constructor points a request at api.pacs.top.case.list,
 * setClass packs the query into a params object, and requestIndex sends it. parse turns the
 * response into a RemoteImageModel, and result hands it to the RemoteImageActivity given as
 * target. setClass must run before requestIndex so the params are on the request.
 */
package zj.fjzlpt.doctor.RemoteImage.Task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONException;
import org.json.JSONObject;

import zj.fjzlpt.doctor.ListPagerRequestListener;
import zj.fjzlpt.doctor.RemoteImage.Model.RemoteImageModel;
import zj.fjzlpt.doctor.RemoteImage.RemoteImageActivity;
import zj.fjzlpt.doctor.RequestCallBackAdapter;
import zj.health.fjzl.bjsy.AppContext;

public class RemoteImageTask extends
        RequestCallBackAdapter<RemoteImageModel> implements
        ListPagerRequestListener {

    private AppHttpRequest<RemoteImageModel> appHttpPageRequest;

    public RemoteImageTask(Activity ctx, Object target) {
        super(ctx, target);
        appHttpPageRequest = new AppHttpRequest<RemoteImageModel>(ctx, this);
        // These two calls change the client obtained from AppContext, not this task, so every
        // request made through that client sees them.
        AppContext.getAppContext().getHttpClient().updateDebug("http://203.0.113.10:9090/api/exec/1.htm");
        AppContext.getAppContext().getHttpClient().changeMode=true;
        appHttpPageRequest.setApiName("api.pacs.top.case.list");
    }

    public RemoteImageTask setClass(String token, int hospital_id, int case_status, long page_no, long page_size) {
        JSONObject job=new JSONObject();
        try {
            job.put("token", token);
            job.put("hospital_id", hospital_id);
            job.put("case_status", case_status);
            job.put("page_no", page_no);
            job.put("page_size", page_size);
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
        // Always false: this task sends only the single request from requestIndex.
        return false;
    }

    @Override
    public void result(RemoteImageModel t) {
        // The target given to the constructor must be a RemoteImageActivity, or this cast throws
        // ClassCastException.
        RemoteImageActivity activity = (RemoteImageActivity) getTarget();
        activity.getData(t);
    }

    @Override
    public RemoteImageModel parse(JSONObject obj) throws AppPaserException {
        return new RemoteImageModel(obj);
    }
}
