/*
 * Requests a verification code for a phone number from api.get.code and notifies
 * RegisterFacultyMainActivity through result. The response body is not read, because parse always
 * yields an empty string. onGetCaptchaFinish therefore learns only that the request completed, not
 * what the code is.
 */
package zj.health.fjzl.bjsy.activitys.register.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.fjzlpt.doctor.RequestCallBackAdapter;
import zj.health.fjzl.bjsy.activitys.register.RegisterFacultyMainActivity;
import zj.fjzlpt.doctor.ListPagerRequestListener;

public class RegisterGetCaptchaTask extends RequestCallBackAdapter<String> implements ListPagerRequestListener {

    private AppHttpPageRequest<String> appHttpPageRequest;

    public RegisterGetCaptchaTask(Activity activity, Object target) {
        super(activity, target);
        appHttpPageRequest = new AppHttpPageRequest<String>(activity, this);
        appHttpPageRequest.setApiName("api.get.code");
    }

    /**
     * The phone is sent under the key phone; call this before requestIndex so it goes with the
     * request.
     */
    public RegisterGetCaptchaTask setParams(String phone) {
        appHttpPageRequest.add("phone", phone);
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
        // A single request; requestNext is empty and hasMore is false, so no further pages are
        // fetched.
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
        // The cast assumes a RegisterFacultyMainActivity target; any other target throws
        // ClassCastException.
        RegisterFacultyMainActivity f = (RegisterFacultyMainActivity) getTarget();
        f.onGetCaptchaFinish(t);
    }

    @Override
    public String parse(JSONObject object) throws AppPaserException {
        return "";
    }

}
