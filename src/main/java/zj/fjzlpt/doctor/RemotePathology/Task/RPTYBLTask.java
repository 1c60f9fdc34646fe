/*
 * Sends one "api.bl.top.case.agree" request carrying only a case_id and passes the reply's
 * ret_info text to a BLCaseDetailsActivity through getData2. setClass must run before requestIndex
 * so the params object is in place. requestNext does nothing, and hasMore reports false.
 */
package zj.fjzlpt.doctor.RemotePathology.Task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONException;
import org.json.JSONObject;

import zj.fjzlpt.doctor.ListPagerRequestListener;
import zj.fjzlpt.doctor.RemotePathology.BLCaseDetailsActivity;
import zj.fjzlpt.doctor.RequestCallBackAdapter;
import zj.health.fjzl.bjsy.AppContext;

public class RPTYBLTask extends RequestCallBackAdapter<String> implements ListPagerRequestListener {
    private AppHttpRequest<String> appHttpPageRequest;

    public RPTYBLTask(Activity activity, Object target) {
        super(activity, target);
        appHttpPageRequest = new AppHttpRequest<String>(activity, this);
        // The address and changeMode switch are set on the application-wide client, the same
        // instance every task here changes.
        AppContext.getAppContext().getHttpClient().updateDebug("http://pathology.example/api/exec/1.htm");
        AppContext.getAppContext().getHttpClient().changeMode = true;

        appHttpPageRequest.setApiName("api.bl.top.case.agree");
    }

    public RPTYBLTask setClass(String case_id) {
        JSONObject job = new JSONObject();
        try {
            job.put("case_id", case_id);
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
        // The target must be a BLCaseDetailsActivity; any other type fails here with a
        // ClassCastException.
        BLCaseDetailsActivity activity = (BLCaseDetailsActivity) getTarget();
        activity.getData2(t);
    }

    @Override
    public String parse(JSONObject obj) throws AppPaserException {
        // optString gives "" when ret_info is missing, so the activity receives an empty string
        // rather than null.
        return "" + obj.optString("ret_info");
    }
}
