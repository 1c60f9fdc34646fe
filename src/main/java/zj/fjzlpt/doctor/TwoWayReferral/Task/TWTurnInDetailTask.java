/*
 * Fetches one patient record by id and delivers it to a TWTurnInDetailsActivity. The caller builds
 * the task, calls setClass with the id and then calls requestIndex. The response goes through
 * parse into a TWInPatientlistModel, and result passes its datailModel on to the activity. The
 * constructor also changes settings on the application-wide HTTP client rather than only on this
 * request.
 */
package zj.fjzlpt.doctor.TwoWayReferral.Task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONException;
import org.json.JSONObject;

import zj.fjzlpt.doctor.ListPagerRequestListener;
import zj.fjzlpt.doctor.RequestCallBackAdapter;
import zj.fjzlpt.doctor.TwoWayReferral.Model.TWInPatientlistModel;
import zj.fjzlpt.doctor.TwoWayReferral.TWTurnInDetailsActivity;
import zj.health.fjzl.bjsy.AppContext;

/**
 * 双转
 */
public class TWTurnInDetailTask extends RequestCallBackAdapter<TWInPatientlistModel> implements ListPagerRequestListener {

    private AppHttpRequest<TWInPatientlistModel> appHttpPageRequest;

    /**
     * target must be a TWTurnInDetailsActivity, because result casts it to that type.
     */
    public TWTurnInDetailTask(Activity activity, Object target) {
        super(activity,target);
        appHttpPageRequest = new AppHttpRequest<TWInPatientlistModel>(activity, this);
        AppContext.getAppContext().getHttpClient().updateDebug("http://203.0.113.10:8993/api/exec/1.htm");
        AppContext.getAppContext().getHttpClient().changeMode = true;

        appHttpPageRequest.setApiName("api.turn.patient.infor");
    }



    public TWTurnInDetailTask setClass(String id){
        JSONObject object = new JSONObject();
        try {
            object.put("id",id);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // id must be decimal integer text: "42" is sent as the int 42, while null or "abc" throws
        // NumberFormatException before any parameter is added.
        int idValue = Integer.parseInt(id);
        appHttpPageRequest.add("id", idValue);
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

    /**
     * Because hasMore is false and requestNext is empty, the pager sees a single page, and
     * requestIndex is the only call that sends a request.
     */
    @Override
    public boolean hasMore() {
        return false;
    }

    @Override
    public void result(TWInPatientlistModel result) {
        TWTurnInDetailsActivity activity = (TWTurnInDetailsActivity)getTarget();
        activity.getData(result.datailModel);

    }

    @Override
    public TWInPatientlistModel parse(JSONObject json) throws AppPaserException {
        TWInPatientlistModel pageModel = new TWInPatientlistModel(json);
        return pageModel;
    }


}
