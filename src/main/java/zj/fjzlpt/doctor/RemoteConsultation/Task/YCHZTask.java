/*
 * Loads one page of the remote-consultation patient list for RemoteConsultationActivity. The
 * caller passes token, paging, hospital and status values to setClass, which places them in the
 * "params" object. requestIndex sends it, parse wraps the reply in a RemoteConsultationModel, and
 * result hands that model to the activity's getData1. The caller drives paging by choosing
 * page_no; this task does not track pages itself.
 */
package zj.fjzlpt.doctor.RemoteConsultation.Task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONException;
import org.json.JSONObject;

import zj.fjzlpt.doctor.ListPagerRequestListener;
import zj.fjzlpt.doctor.RemoteConsultation.Model.RemoteConsultationModel;
import zj.fjzlpt.doctor.RemoteConsultation.RemoteConsultationActivity;
import zj.fjzlpt.doctor.RequestCallBackAdapter;
import zj.health.fjzl.bjsy.AppContext;

public class YCHZTask extends RequestCallBackAdapter<RemoteConsultationModel>
        implements ListPagerRequestListener {

    private AppHttpRequest<RemoteConsultationModel> appHttpPageRequest;

    public YCHZTask(Activity mActivity, Object target) {
        super(mActivity, target);
        appHttpPageRequest = new AppHttpRequest<>(mActivity, this);
        AppContext.getAppContext().getHttpClient().updateDebug("http://203.0.113.10:8088/Doctor/GetPatientList");
        AppContext.getAppContext().getHttpClient().changeMode=true;
        appHttpPageRequest.setApiName("");
    }

    public YCHZTask setClass(String token,String page_size,String page_no,String hosid,String de_id,String a_deid,String status) {
        JSONObject job = new JSONObject();
        try {
            // Every value, including the page numbers, is sent as a string exactly as given;
            // nothing here checks that page_size or page_no are numeric, and a null value simply
            // drops that key.
            job.put("token", token);
            job.put("page_size", page_size);
            job.put("page_no", page_no);
            job.put("hosid", hosid);
            job.put("status",status);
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

    /**
     * requestNext does nothing and hasMore reports false, so the next page is fetched by building
     * another request with a higher page_no and calling requestIndex on it.
     */
    @Override
    public void requestNext() {

    }

    @Override
    public boolean hasMore() {
        return false;
    }

    @Override
    public void result(RemoteConsultationModel t) {
        // The target must be a RemoteConsultationActivity; this task reports through getData1,
        // while YCHZYYTask reports hospitals to the same activity through getData2.
        RemoteConsultationActivity a = (RemoteConsultationActivity) getTarget();
        a.getData1(t);
    }

    @Override
    public RemoteConsultationModel parse(JSONObject obj) throws AppPaserException {
        // All reading of the reply happens in RemoteConsultationModel's constructor; parse adds no
        // checks of its own.
        RemoteConsultationModel m = new RemoteConsultationModel(obj);
        return m;
    }
}
