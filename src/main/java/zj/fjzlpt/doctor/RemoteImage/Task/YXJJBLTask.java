/*
 * Sends api.pacs.top.case.refuse with a case id and a reason, then hands the server's ret_info
 * text to getData of the YXJJBLActivity target. setClass has to run before requestIndex so the
 * params object is attached when the request goes out.
 */
package zj.fjzlpt.doctor.RemoteImage.Task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONException;
import org.json.JSONObject;

import zj.fjzlpt.doctor.ListPagerRequestListener;
import zj.fjzlpt.doctor.RemoteImage.YXJJBLActivity;
import zj.fjzlpt.doctor.RequestCallBackAdapter;
import zj.health.fjzl.bjsy.AppContext;

public class YXJJBLTask extends
        RequestCallBackAdapter<String> implements
        ListPagerRequestListener {

    private AppHttpRequest<String> appHttpPageRequest;

    public YXJJBLTask(Activity ctx, Object target) {
        super(ctx, target);
        appHttpPageRequest = new AppHttpRequest<String>(ctx, this);
        AppContext.getAppContext().getHttpClient().updateDebug("http://203.0.113.10:9090/api/exec/1.htm");
        AppContext.getAppContext().getHttpClient().changeMode=true;
        appHttpPageRequest.setApiName("api.pacs.top.case.refuse");
    }

    public YXJJBLTask setClass(String case_id, String reason) {
        JSONObject job=new JSONObject();
        try {
            // case_id goes out as a JSON number, so it must parse as a decimal integer. Otherwise
            // NumberFormatException escapes, since only JSONException is caught.
            job.put("case_id", Integer.valueOf(case_id));
            job.put("reason", reason);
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
    public void result(String t) {
        YXJJBLActivity activity = (YXJJBLActivity) getTarget();
        activity.getData(t);
    }

    @Override
    public String parse(JSONObject obj) throws AppPaserException {
        // Returns ret_info rather than ret_code, so the activity gets the server's message; a
        // response without ret_info gives an empty string.
        String ss = ""+obj.optString("ret_info");
        return ss;
    }
}
