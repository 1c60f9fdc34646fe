/*
 * Requests one page of remote ultrasound cases and hands the parsed list to the case list screen.
 * The constructor selects "api.bc.case.list", setClass fills the query under "params", and
 * requestIndex sends it. parse builds a RemoteBUltrasoundModel, and result passes it to
 * RemoteBUltrasoundActivity.getData. Like the other case tasks, the constructor also changes
 * settings on the HTTP client held by AppContext.
 */
package zj.fjzlpt.doctor.RemoteBUltrasound.Task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONException;
import org.json.JSONObject;

import zj.fjzlpt.doctor.ListPagerRequestListener;
import zj.fjzlpt.doctor.RemoteBUltrasound.Model.RemoteBUltrasoundModel;
import zj.fjzlpt.doctor.RemoteBUltrasound.RemoteBUltrasoundActivity;
import zj.fjzlpt.doctor.RequestCallBackAdapter;
import zj.health.fjzl.bjsy.AppContext;

public class RemoteBUltrasoundTask extends RequestCallBackAdapter<RemoteBUltrasoundModel> implements ListPagerRequestListener {
    private AppHttpRequest<RemoteBUltrasoundModel> appHttpPageRequest;

    public RemoteBUltrasoundTask(Activity activity, Object target) {
        super(activity, target);
        appHttpPageRequest = new AppHttpRequest<RemoteBUltrasoundModel>(activity, this);

        AppContext.getAppContext().getHttpClient().updateDebug("http://ultrasound.example/api/exec/1.htm");
        AppContext.getAppContext().getHttpClient().changeMode=true;

        appHttpPageRequest.setApiName("api.bc.case.list");
    }

    /**
     * Example: setClass(token, 5, 3, 1, 10) adds params {"token":token, "hospital_id":5,
     * "case_status":3, "page_no":1, "page_size":10, "type":2}. The type is always 2 for this list,
     * and the method returns this so calls can be chained.
     */
    public RemoteBUltrasoundTask setClass(String token,int hospital_id,int case_status,long page_no,long page_size){
        JSONObject job=new JSONObject();
        try {
            job.put("token",token);
            job.put("hospital_id",hospital_id);
            job.put("case_status",case_status);
            job.put("page_no",page_no);
            job.put("page_size",page_size);
            job.put("type",2);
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

    /**
     * Paging goes only through page_no in setClass. This listener sends nothing for a next page,
     * and hasMore always reports that there is none.
     */
    @Override
    public void requestNext() {

    }

    @Override
    public boolean hasMore() {
        return false;
    }

    @Override
    public void result(RemoteBUltrasoundModel t) {
        // Throws ClassCastException unless the target given to the constructor is a
        // RemoteBUltrasoundActivity.
        RemoteBUltrasoundActivity a= (RemoteBUltrasoundActivity) getTarget();
        a.getData(t);
    }

    @Override
    public RemoteBUltrasoundModel parse(JSONObject obj) throws AppPaserException {
        RemoteBUltrasoundModel remoteBUltrasoundModel=new RemoteBUltrasoundModel(obj);
        return remoteBUltrasoundModel;
    }
}
