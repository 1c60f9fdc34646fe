/*
 * Sends a doctor's registration for a patient to api.order.number.doctor.regesit.for.patient and
 * gives the parsed RegisterSubmitModel to RegisterFacultyMainActivity. setParams must run before
 * requestIndex so that all seven fields go with the single request. Paging is unused: requestNext
 * is empty and hasMore is false.
 */
package zj.health.fjzl.bjsy.activitys.register.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.fjzlpt.doctor.RequestCallBackAdapter;
import zj.health.fjzl.bjsy.activitys.register.RegisterFacultyMainActivity;
import zj.health.fjzl.bjsy.activitys.register.model.RegisterSubmitModel;
import zj.fjzlpt.doctor.ListPagerRequestListener;

public class RegisterFacultySubmitTask extends RequestCallBackAdapter<RegisterSubmitModel> implements
        ListPagerRequestListener {

    private AppHttpPageRequest<RegisterSubmitModel> appHttpPageRequest;

    public RegisterFacultySubmitTask(Activity activity, Object target) {
        super(activity, target);
        appHttpPageRequest = new AppHttpPageRequest<RegisterSubmitModel>(activity, this);
        appHttpPageRequest.setApiName("api.order.number.doctor.regesit.for.patient");
    }

    /**
     * Adds seven parameters, each keyed by its argument's name, including the captcha the user
     * entered.
     */
    public RegisterFacultySubmitTask setParams(long faculty_id, String schedul_date, String name, String sex,
            String treatement_card, String phone, String captcha) {
        appHttpPageRequest.add("faculty_id", faculty_id);
        appHttpPageRequest.add("schedul_date", schedul_date);
        appHttpPageRequest.add("name", name);
        appHttpPageRequest.add("sex", sex);
        appHttpPageRequest.add("treatement_card", treatement_card);
        appHttpPageRequest.add("phone", phone);
        appHttpPageRequest.add("captcha", captcha);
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
    public void result(RegisterSubmitModel t) {
        // The cast requires a RegisterFacultyMainActivity target, whose onSubmitFinish receives
        // the parsed model.
        RegisterFacultyMainActivity f = (RegisterFacultyMainActivity) getTarget();
        f.onSubmitFinish(t);
    }

    @Override
    public RegisterSubmitModel parse(JSONObject object) throws AppPaserException {
        // The result fields are read from the object under "list", not from the top level of the
        // response.
        RegisterSubmitModel model = new RegisterSubmitModel(object.optJSONObject("list"));
        return model;
    }

}
