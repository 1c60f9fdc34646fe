/*
 * Requests the file list of a case for FJFragment using the api.pacs.get.file API: setClass adds a
 * params object, requestIndex sends it once, parse builds an FJModel and result passes it to the
 * fragment's getData. Like FJ2Task, the constructor also changes the address and changeMode of the
 * application's HTTP client.
 */
package zj.fjzlpt.doctor.DZBL.Task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONException;
import org.json.JSONObject;

import zj.fjzlpt.doctor.DZBL.FJFragment;
import zj.fjzlpt.doctor.DZBL.Model.FJModel;
import zj.fjzlpt.doctor.ListPagerRequestListener;
import zj.fjzlpt.doctor.RequestCallBackAdapter;
import zj.health.fjzl.bjsy.AppContext;

public class FJTask extends RequestCallBackAdapter<FJModel> implements ListPagerRequestListener {
    private AppHttpRequest<FJModel> appHttpPageRequest;

    public FJTask(Activity activity, Object target) {
        super(activity, target);
        appHttpPageRequest = new AppHttpRequest<FJModel>(activity, this);
        AppContext.getAppContext().getHttpClient().updateDebug("http://203.0.113.10:9090/api/exec/1.htm");
        AppContext.getAppContext().getHttpClient().changeMode = true;
        appHttpPageRequest.setApiName("api.pacs.get.file");
    }

    public FJTask setClass(String case_id) {
        JSONObject job = new JSONObject();
        try {
            // case_id is sent as a number, so "42" becomes 42; text that is not an integer, or
            // null, throws NumberFormatException, which the JSONException catch does not handle.
            job.put("case_id", Integer.valueOf(case_id));
            // type is the same constant for every request built here.
            job.put("type", 4);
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
    public void result(FJModel model) {
        // Requires the constructor's target to be an FJFragment.
        FJFragment fjFragment = (FJFragment) this.getTarget();
        fjFragment.getData(model);
    }

    @Override
    public FJModel parse(JSONObject obj) throws AppPaserException {
        FJModel model = new FJModel(obj);
        return model;
    }
}
