/*
 * Requests a verification code for a phone number and reports the server's numeric return code to
 * YCHZXBGActivity. setClass builds "params" from the phone, the global FJZL_AppConfig.Token and a
 * fixed unionid, and requestIndex sends it. parse reduces the reply to its ret_code as text, and
 * result passes that string to the activity's getData2. setClass must run before requestIndex.
 */
package zj.fjzlpt.doctor.RemoteConsultation.Task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONException;
import org.json.JSONObject;

import zj.fjzlpt.doctor.FJZL_AppConfig;
import zj.fjzlpt.doctor.ListPagerRequestListener;
import zj.fjzlpt.doctor.RemoteConsultation.YCHZXBGActivity;
import zj.fjzlpt.doctor.RequestCallBackAdapter;
import zj.health.fjzl.bjsy.AppContext;

public class YCHZFSYZMTask extends RequestCallBackAdapter<String>
        implements ListPagerRequestListener {

    private AppHttpRequest<String> appHttpPageRequest;

    public YCHZFSYZMTask(Activity mActivity, Object target) {
        super(mActivity, target);
        appHttpPageRequest = new AppHttpRequest<>(mActivity, this);
        AppContext.getAppContext().getHttpClient().updateDebug("http://203.0.113.10:8088/Doctor/SendCode");
        AppContext.getAppContext().getHttpClient().changeMode = true;
        appHttpPageRequest.setApiName("");
    }

    public YCHZFSYZMTask setClass(String s) {
        JSONObject job = new JSONObject();
        try {
            job.put("phone", s);
            // The token is read from FJZL_AppConfig when setClass is called, so a token changed
            // afterwards does not reach a request that is already built.
            job.put("token", FJZL_AppConfig.Token);
            job.put("unionid", "115");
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
        return false;
    }

    @Override
    public void result(String t) {
        // The target must be a YCHZXBGActivity; this task reports through getData2, while the
        // report-submit task reports to the same activity through getData.
        YCHZXBGActivity a = (YCHZXBGActivity) getTarget();
        a.getData2(t);
    }

    @Override
    public String parse(JSONObject obj) throws AppPaserException {
        // optInt returns 0 when ret_code is absent or not numeric, so a missing code reads as "0";
        // a reply of {"ret_code":1} gives "1", and a string value "1" is coerced to 1 as well.
        String ss=""+obj.optInt("ret_code");
        return ss;
    }
}
