/*
 * Submits a filled-in consultation report, optionally with one attached file, and passes the raw
 * JSON reply back to YCHZXBGActivity. setClass puts the record ids, verification code, phone,
 * report text and token into "params" and attaches the file when one is given. requestIndex sends
 * everything through an AppHttpFileRequest rather than the plain request the other tasks use.
 * parse returns the reply unchanged, so reading its fields is left to the activity's getData.
 */
package zj.fjzlpt.doctor.RemoteConsultation.Task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpFileRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

import zj.fjzlpt.doctor.ListPagerRequestListener;
import zj.fjzlpt.doctor.RemoteConsultation.YCHZXBGActivity;
import zj.fjzlpt.doctor.RequestCallBackAdapter;
import zj.health.fjzl.bjsy.AppContext;

public class YCHZTJBGTask extends RequestCallBackAdapter<JSONObject>
        implements ListPagerRequestListener {

    private AppHttpFileRequest<JSONObject> appHttpPageRequest;
    File file;

    public YCHZTJBGTask(Activity mActivity, Object target) {
        super(mActivity, target);
        appHttpPageRequest = new AppHttpFileRequest<>(mActivity, this);
        AppContext.getAppContext().getHttpClient().updateDebug("http://203.0.113.10:8088/Doctor/FillReport");
        AppContext.getAppContext().getHttpClient().changeMode = true;
        appHttpPageRequest.setApiName("");
    }

    public YCHZTJBGTask setClass(String id,String ar_id,String code,String phone,String report,String token,File file) {
        JSONObject job = new JSONObject();
        try {
            job.put("id", id);
            job.put("ar_id", ar_id);
            job.put("code", code);
            job.put("phone", phone);
            job.put("report", report);
            job.put("token", token);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        appHttpPageRequest.add("params", job);
        // A null file means a report with no attachment: only the params are sent and addFile is
        // skipped.
        if(file!=null){
            appHttpPageRequest.addFile(file);
        }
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
    public void result(JSONObject t) {
        // Shares YCHZXBGActivity with the verification-code task; this task calls getData, while
        // that one calls getData2.
        YCHZXBGActivity a = (YCHZXBGActivity) getTarget();
        a.getData(t);
    }

    @Override
    public JSONObject parse(JSONObject obj) throws AppPaserException {
        // No model is built, so a reply of any shape reaches result, and the activity must decide
        // whether it signals success.
        return obj;
    }
}
