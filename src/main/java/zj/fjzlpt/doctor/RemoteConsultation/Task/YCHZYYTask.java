/*
 * Requests the hospital list used by RemoteConsultationActivity and passes it back as a
 * YCHZYYListModel. setClass takes no arguments: every field of "params" is fixed except the token,
 * which comes from FJZL_AppConfig when setClass runs. As with the other tasks, setClass must run
 * before requestIndex. result casts the target to the activity before calling getData2, so the
 * target must be a RemoteConsultationActivity.
 */
package zj.fjzlpt.doctor.RemoteConsultation.Task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONException;
import org.json.JSONObject;

import zj.fjzlpt.doctor.FJZL_AppConfig;
import zj.fjzlpt.doctor.ListPagerRequestListener;
import zj.fjzlpt.doctor.RemoteConsultation.Model.YCHZYYListModel;
import zj.fjzlpt.doctor.RemoteConsultation.RemoteConsultationActivity;
import zj.fjzlpt.doctor.RequestCallBackAdapter;
import zj.health.fjzl.bjsy.AppContext;

public class YCHZYYTask extends RequestCallBackAdapter<YCHZYYListModel>
        implements ListPagerRequestListener {

    private AppHttpRequest<YCHZYYListModel> appHttpPageRequest;

    public YCHZYYTask(Activity mActivity, Object target) {
        super(mActivity, target);
        appHttpPageRequest = new AppHttpRequest<>(mActivity, this);
        AppContext.getAppContext().getHttpClient().updateDebug("http://203.0.113.10:8088/Doctor/GetLightHospitalList");
        AppContext.getAppContext().getHttpClient().changeMode = true;
        appHttpPageRequest.setApiName("");
    }

    public YCHZYYTask setClass() {
        JSONObject job = new JSONObject();
        try {
            // Fixed query sent as strings: isConsult "0", page 1, and at most 100 entries per
            // page.
            job.put("isConsult", "0");
            job.put("page_size", "100");
            job.put("page_no", "1");
            job.put("token", FJZL_AppConfig.Token);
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

    /**
     * With hasMore false and an empty requestNext, only that single page of up to 100 hospitals is
     * ever loaded; entries beyond it are not requested.
     */
    @Override
    public boolean hasMore() {
        return false;
    }

    @Override
    public void result(YCHZYYListModel t) {
        RemoteConsultationActivity a = (RemoteConsultationActivity) getTarget();
        a.getData2(t);
    }

    @Override
    public YCHZYYListModel parse(JSONObject obj) throws AppPaserException {
        // Building the list model is left entirely to YCHZYYListModel's constructor; parse adds no
        // checks of its own.
        YCHZYYListModel m = new YCHZYYListModel(obj);
        return m;
    }
}
