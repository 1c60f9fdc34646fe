/*
 * Loads a pathology case detail for YXFragment through the api.bl.top.case.detail API: setClass
 * attaches the case id, requestIndex sends the single request, parse builds an RPDetailModel from
 * the RemotePathology package and result forwards it. The constructor also sets the address and
 * changeMode on the application's HTTP client.
 */
package zj.fjzlpt.doctor.DZBL.Task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONException;
import org.json.JSONObject;

import zj.fjzlpt.doctor.RemotePathology.Model.RPDetailModel;
import zj.fjzlpt.doctor.DZBL.YXFragment;
import zj.fjzlpt.doctor.ListPagerRequestListener;
import zj.fjzlpt.doctor.RequestCallBackAdapter;
import zj.health.fjzl.bjsy.AppContext;

public class YXURLTask extends RequestCallBackAdapter<RPDetailModel> implements ListPagerRequestListener {
    private AppHttpRequest<RPDetailModel> appHttpPageRequest;

    public YXURLTask(Activity activity, Object target) {
        super(activity, target);
        appHttpPageRequest = new AppHttpRequest<RPDetailModel>(activity, this);
        AppContext.getAppContext().getHttpClient().updateDebug("http://pathology.example/api/exec/1.htm");
        AppContext.getAppContext().getHttpClient().changeMode = true;

        appHttpPageRequest.setApiName("api.bl.top.case.detail");
    }

    public YXURLTask setClass(String case_id) {
        JSONObject job = new JSONObject();
        try {
            // Unlike FJTask, case_id goes out unchanged as a string, so no number conversion
            // happens here.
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
    public void result(RPDetailModel model) {
        // The static YXFragment.time is updated from the application's apply_time before getData
        // runs, so the value is already in place during that call; this requires model.apply to be
        // non-null.
        YXFragment.time = model.apply.apply_time;
        // The target passed to the constructor must be a YXFragment, or this cast throws
        // ClassCastException.
        YXFragment yXFragment = (YXFragment) this.getTarget();
        yXFragment.getData(model);
    }

    @Override
    public RPDetailModel parse(JSONObject obj) throws AppPaserException {
        RPDetailModel remotePathology = new RPDetailModel(obj);
        return remotePathology;
    }
}
