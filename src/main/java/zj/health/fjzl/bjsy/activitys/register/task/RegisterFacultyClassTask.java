/*
 * Fetches a paged faculty list from api.faculty.get_today_faculty_list and hands the parsed
 * RegisterFacultyModel list to one of two list fragments, chosen by the target's type. The
 * constructor builds the page request with this task as its callback, setParams adds the id, and
 * the list-pager methods drive the paging. Each response then goes through parse and then result.
 */
package zj.health.fjzl.bjsy.activitys.register.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.fjzlpt.doctor.RequestCallBackAdapter;
import zj.health.fjzl.bjsy.activitys.patient.myPatient.RegisterNextFacultyClassLsitFragment;
import zj.health.fjzl.bjsy.activitys.register.RegisterFacultyClassListFragment;
import zj.health.fjzl.bjsy.activitys.register.model.RegisterFacultyModel;
import zj.fjzlpt.doctor.ListPagerRequestListener;
import zj.health.fjzl.bjsy.util.ParseUtil;

public class RegisterFacultyClassTask extends RequestCallBackAdapter<ArrayList<RegisterFacultyModel>> implements
        ListPagerRequestListener {

    /**
     * Created once and shared by all paging calls, so a parameter added by setParams stays on
     * every later page request.
     */
    private AppHttpPageRequest<ArrayList<RegisterFacultyModel>> appHttpPageRequest;

    public RegisterFacultyClassTask(Activity activity, Object target) {
        super(activity, target);
        appHttpPageRequest = new AppHttpPageRequest<ArrayList<RegisterFacultyModel>>(activity, this);
        appHttpPageRequest.setApiName("api.faculty.get_today_faculty_list");
    }

    /**
     * Returns this so setup chains, as in new RegisterFacultyClassTask(a,
     * f).setParams(id).requestIndex(); it must run before the first request for the id to be sent.
     */
    public RegisterFacultyClassTask setParams(long id) {
        appHttpPageRequest.add("id", id);
        return this;
    }

    @Override
    public void requestIndex() {
        // The first page goes through requestMax, while later pages use request in requestNext.
        appHttpPageRequest.requestMax();
    }

    @Override
    public void requestNext() {
        appHttpPageRequest.request();
    }

    @Override
    public boolean hasMore() {
        return appHttpPageRequest.isEnd();
    }

    @Override
    public void result(ArrayList<RegisterFacultyModel> t) {
        // The target's type picks the callback; a target of any other type receives nothing.
        if (getTarget() instanceof RegisterFacultyClassListFragment) {
            RegisterFacultyClassListFragment f = (RegisterFacultyClassListFragment) getTarget();
            f.onLoadFinish(t);
        } else if (getTarget() instanceof RegisterNextFacultyClassLsitFragment) {
            RegisterNextFacultyClassLsitFragment f = (RegisterNextFacultyClassLsitFragment) getTarget();
            f.onLoadFinish(t);
        }
    }

    @Override
    public ArrayList<RegisterFacultyModel> parse(JSONObject object) throws AppPaserException {
        JSONArray array = object.optJSONArray("list");
        // Each call builds a fresh ArrayList from the entries under "list", so the fragment
        // receives one page's items per result.
        ArrayList<RegisterFacultyModel> datas = new ArrayList<RegisterFacultyModel>();
        ParseUtil.parseList(datas, array, RegisterFacultyModel.class);
        return datas;
    }

}
