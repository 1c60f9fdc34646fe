/*
 * Loads one faculty's detail from api.faculty.get_faculty_detail and passes it to
 * RegisterFacultyMainActivity. It implements the list-pager interface but fetches a single page:
 * requestIndex sends the request, requestNext does nothing and hasMore is always false.
 */
package zj.health.fjzl.bjsy.activitys.register.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.fjzlpt.doctor.RequestCallBackAdapter;
import zj.health.fjzl.bjsy.activitys.register.RegisterFacultyMainActivity;
import zj.health.fjzl.bjsy.activitys.register.model.RegisterFacultyModel;
import zj.fjzlpt.doctor.ListPagerRequestListener;

public class RegisterFacultyInfoTask extends RequestCallBackAdapter<RegisterFacultyModel> implements
        ListPagerRequestListener {

    private AppHttpPageRequest<RegisterFacultyModel> appHttpPageRequest;

    public RegisterFacultyInfoTask(Activity activity, Object target) {
        super(activity, target);
        appHttpPageRequest = new AppHttpPageRequest<RegisterFacultyModel>(activity, this);
        appHttpPageRequest.setApiName("api.faculty.get_faculty_detail");
    }

    public RegisterFacultyInfoTask setParams(long id) {
        // The id is sent under the key facultyId, unlike the list task, which uses id.
        appHttpPageRequest.add("facultyId", id);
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
    public void result(RegisterFacultyModel t) {
        // The cast assumes the target is a RegisterFacultyMainActivity; any other target throws
        // ClassCastException.
        RegisterFacultyMainActivity f = (RegisterFacultyMainActivity) getTarget();
        f.onLoadFinish(t);
    }

    @Override
    public RegisterFacultyModel parse(JSONObject object) throws AppPaserException {
        // The base fields come from the nested "model" object, while the morning and afternoon
        // flags and times are read from the top level of the response. A missing flag becomes
        // false and a missing time becomes "".
        RegisterFacultyModel model = new RegisterFacultyModel(object.optJSONObject("model"));
        model.morning = object.optBoolean("morning");
        model.m_time = object.optString("m_time");
        model.afternoon = object.optBoolean("afternoon");
        model.a_time = object.optString("a_time");
        return model;
    }

}
