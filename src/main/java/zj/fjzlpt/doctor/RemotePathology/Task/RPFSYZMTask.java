/*
 * Sends api.bl.top.send.code with a case and doctor id, keeps only the response's ret_code as
 * text, and delivers it to getData2 of the RPXBGActivity target. It mirrors YXFSYZMTask against a
 * different URL.
 */
package zj.fjzlpt.doctor.RemotePathology.Task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONException;
import org.json.JSONObject;

import zj.fjzlpt.doctor.ListPagerRequestListener;
import zj.fjzlpt.doctor.RemotePathology.RPXBGActivity;
import zj.fjzlpt.doctor.RequestCallBackAdapter;
import zj.health.fjzl.bjsy.AppContext;

public class RPFSYZMTask extends RequestCallBackAdapter<String> implements ListPagerRequestListener {
    private AppHttpRequest<String> appHttpPageRequest;

    public RPFSYZMTask(Activity activity, Object target) {
        super(activity, target);
        appHttpPageRequest = new AppHttpRequest<String>(activity, this);
        // Set on the client from AppContext, not on this task.
        AppContext.getAppContext().getHttpClient().updateDebug("http://pathology.example/api/exec/1.htm");
        AppContext.getAppContext().getHttpClient().changeMode = true;

        appHttpPageRequest.setApiName("api.bl.top.send.code");
    }

    public RPFSYZMTask setClass(String case_id, String doctor_id) {
        JSONObject job = new JSONObject();
        try {
            // Both ids go out as JSON strings unchanged, so no number conversion can fail here.
            job.put("case_id", case_id);
            job.put("doctor_id", doctor_id);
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
        // Throws ClassCastException if the target is not an RPXBGActivity.
        RPXBGActivity activity = (RPXBGActivity) getTarget();
        activity.getData2(t);
    }

    @Override
    public String parse(JSONObject obj) throws AppPaserException {
        // optInt gives 0 for a missing or non-numeric ret_code, so such a response is reported as
        // "0"; a ret_code of -1 gives "-1".
        return "" + obj.optInt("ret_code");
    }
}
