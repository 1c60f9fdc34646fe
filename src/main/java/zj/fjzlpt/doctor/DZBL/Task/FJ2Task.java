/*
 * Fetches consultation attachments for FJFragment: the constructor prepares an AppHttpRequest with
 * this task as its callback and adjusts the application's HTTP client, setClass adds the params
 * object, requestIndex sends it, parse turns the JSON into an FJ2Model and result hands it to the
 * fragment's getData2. setClass must run before requestIndex, or the request goes out without
 * params.
 */
package zj.fjzlpt.doctor.DZBL.Task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONException;
import org.json.JSONObject;

import zj.fjzlpt.doctor.DZBL.FJFragment;
import zj.fjzlpt.doctor.DZBL.Model.FJ2Model;
import zj.fjzlpt.doctor.FJZL_AppConfig;
import zj.fjzlpt.doctor.ListPagerRequestListener;
import zj.fjzlpt.doctor.RequestCallBackAdapter;
import zj.health.fjzl.bjsy.AppContext;

public class FJ2Task extends RequestCallBackAdapter<FJ2Model> implements ListPagerRequestListener {
    private AppHttpRequest<FJ2Model> appHttpPageRequest;

    public FJ2Task(Activity activity, Object target) {
        super(activity, target);
        appHttpPageRequest = new AppHttpRequest<FJ2Model>(activity, this);
        // The address and changeMode are set on the client obtained from the application context,
        // not on this request, and before anything is sent.
        AppContext.getAppContext().getHttpClient().updateDebug("http://203.0.113.10:8088/Doctor/GetConsultResources");
        AppContext.getAppContext().getHttpClient().changeMode = true;
        appHttpPageRequest.setApiName("");
    }

    /**
     * Builds params from the id and the token in FJZL_AppConfig; if put fails, the trace is
     * printed and the partly filled object is still added.
     */
    public FJ2Task setClass(String id) {
        JSONObject job = new JSONObject();
        try {
            job.put("id", id);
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

    /**
     * The response is treated as a single page: requestNext does nothing and hasMore returns
     * false.
     */
    @Override
    public void requestNext() {

    }

    @Override
    public boolean hasMore() {
        return false;
    }

    @Override
    public void result(FJ2Model model) {
        // The target passed to the constructor must be an FJFragment, or this cast throws
        // ClassCastException.
        FJFragment fjFragment = (FJFragment) this.getTarget();
        fjFragment.getData2(model);
    }

    @Override
    public FJ2Model parse(JSONObject obj) throws AppPaserException {
        FJ2Model model = new FJ2Model(obj);
        return model;
    }
}
