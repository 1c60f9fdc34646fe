/*
 * Sends one list request for a record tab and hands the parsed items to a DZBLListFragment. The
 * constructor wires an AppHttpRequest to this callback, points the client from AppContext at a
 * fixed endpoint with changeMode on, and sets the API name; setClass adds the clinic id;
 * requestIndex sends it.
 */
package zj.fjzlpt.doctor.DZBL.Task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import zj.fjzlpt.doctor.DZBL.DZBLListFragment;
import zj.fjzlpt.doctor.ListPagerRequestListener;
import zj.health.fjzl.bjsy.util.ParseUtil;
import zj.fjzlpt.doctor.RequestCallBackAdapter;
import zj.health.fjzl.bjsy.AppContext;

/**
 * 电子病历各页签(病程、医嘱、检验、检查、手术)的列表请求, 按云医院编号取记录
 */
public class DZBLListTask<T> extends RequestCallBackAdapter<ArrayList<T>> implements ListPagerRequestListener {
    private AppHttpRequest<ArrayList<T>> appHttpPageRequest;
    private Class<T> cls;

    public DZBLListTask(Activity activity, Object target, String apiName, Class<T> cls) {
        super(activity, target);
        this.cls = cls;
        appHttpPageRequest = new AppHttpRequest<ArrayList<T>>(activity, this);
        AppContext.getAppContext().getHttpClient().updateDebug("http://203.0.113.10:9090/api/exec/1.htm");
        AppContext.getAppContext().getHttpClient().changeMode = true;
        appHttpPageRequest.setApiName(apiName);
    }

    public DZBLListTask<T> setClass(String lanrelor_clinic_id) {
        JSONObject job = new JSONObject();
        try {
            job.put("lanrelor_clinic_id", lanrelor_clinic_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Body parameters arrive as a "params" object, e.g. {"lanrelor_clinic_id":"12"}.
        appHttpPageRequest.add("params", job);
        return this;
    }

    @Override
    public int getSuccess() {
        // ret_code 0 marks success; any other outcome reaches finishRequest with msg.what -1.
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
     * No paging: requestNext does nothing and hasMore is false, so the whole list comes in one
     * reply.
     */
    @Override
    public void requestNext() {

    }

    @Override
    public boolean hasMore() {
        return false;
    }

    @Override
    public void result(ArrayList<T> list) {
        // The target given to the constructor must be a DZBLListFragment.
        DZBLListFragment<T> fragment = this.getTarget();
        fragment.getData(list);
    }

    @Override
    public ArrayList<T> parse(JSONObject obj) throws AppPaserException {
        // Items are built as cls objects from the "list" array of the object passed in.
        return ParseUtil.parseList(null, obj.optJSONArray("list"), cls);
    }
}
