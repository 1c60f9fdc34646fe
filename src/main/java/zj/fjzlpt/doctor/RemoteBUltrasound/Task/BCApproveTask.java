/*
 * Sends a case approval request and hands the parsed result to the case detail screen. The
 * constructor points the request at "api.bc.case.approve", setClass adds the case id, type and
 * reason under "params", and requestIndex sends it. parse builds a BCApproveModel from the reply,
 * and result passes it to BCDetailsActivity.getData2. Typical use: new BCApproveTask(activity,
 * detailActivity).setClass(id, type, reason).requestIndex().
 */
package zj.fjzlpt.doctor.RemoteBUltrasound.Task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONException;
import org.json.JSONObject;

import zj.fjzlpt.doctor.ListPagerRequestListener;
import zj.fjzlpt.doctor.RemoteBUltrasound.BCDetailsActivity;
import zj.fjzlpt.doctor.RemoteBUltrasound.Model.BCApproveModel;
import zj.fjzlpt.doctor.RequestCallBackAdapter;
import zj.health.fjzl.bjsy.AppContext;

public class BCApproveTask extends RequestCallBackAdapter<BCApproveModel> implements ListPagerRequestListener {
    private AppHttpRequest<BCApproveModel> appHttpPageRequest;

    public BCApproveTask(Activity activity, Object target) {
        super(activity, target);
        appHttpPageRequest = new AppHttpRequest<BCApproveModel>(activity, this);

        // These calls change settings on the HTTP client held by AppContext, not on this request.
        AppContext.getAppContext().getHttpClient().updateDebug("http://ultrasound.example/api/exec/1.htm");
        AppContext.getAppContext().getHttpClient().changeMode=true;

        appHttpPageRequest.setApiName("api.bc.case.approve");
    }

    public BCApproveTask setClass(String case_id,int type,String reason){
        JSONObject job=new JSONObject();
        try {
            job.put("case_id",case_id);
            job.put("type",type);
            // With org.json, a null reason removes the key instead of storing a value.
            job.put("reason",reason);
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
        return false;
    }

    @Override
    public void result(BCApproveModel t) {
        // The target given to the constructor must be a BCDetailsActivity, or this cast throws
        // ClassCastException.
        BCDetailsActivity a= (BCDetailsActivity) getTarget();
        a.getData2(t);
    }

    @Override
    public BCApproveModel parse(JSONObject obj) throws AppPaserException {
        BCApproveModel bCDetailModel=new BCApproveModel(obj);
        return bCDetailModel;
    }
}
