/*
 * Shows the notes tab for the patient held in the static AppContext.patient_model: four rows that
 * open history screens, a remark area, a check entry, and four status markers. onViewCreated binds
 * views and registers this fragment as the click listener. onResume starts a PatientdisStatusTask,
 * handing it this fragment and the patient id, and onLoadFinish turns a PatientDisStatusModel into
 * marker visibility. onActivityResult writes an edited remark back into the shared patient model,
 * so later screens see it. patient_model must be set before this fragment is shown, since nearly
 * every step reads its id.
 */
package zj.health.fjzl.bjsy.activitys.patient.myPatient;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import zj.health.fjzl.bjsy.AppContext;
import butterknife.ButterKnife;
import zj.health.fjzl.bjsy.R;
import zj.health.fjzl.bjsy.activitys.patient.model.PatientDisStatusModel;
import zj.health.fjzl.bjsy.activitys.patient.myPatient.check.ECTLookActivity;
import zj.health.fjzl.bjsy.activitys.patient.myPatient.task.PatientdisStatusTask;
import zj.health.fjzl.bjsy.util.ViewUtils;

/**
 * 患者管理－－> 病程记录 --> 我的患者
 */

public class MyPatient2NotesMainFragment extends Fragment implements View.OnClickListener {

    /**
     * remark_text shows an existing remark, and remark_button is the entry offered when there is
     * none. onViewCreated and onActivityResult always pass opposite flags for these two views.
     */
    @InjectView(R.id.remark_text)
    LinearLayout remark_text;

    @InjectView(R.id.content)
    TextView content;

    @InjectView(R.id.remark_button)
    RelativeLayout remark_button;


    /**
     * action_1_image to action_4_image follow the four status fields checked in onLoadFinish, in
     * the same order as the action_1 to action_4 rows.
     */
    @InjectView(R.id.action_1_image)
    ImageView action_1_image;
    @InjectView(R.id.action_2_image)
    ImageView action_2_image;
    @InjectView(R.id.action_3_image)
    ImageView action_3_image;
    @InjectView(R.id.action_4_image)
    ImageView action_4_image;
    @InjectView(R.id.action_5_image)
    ImageView action_5_image;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View view = inflater.inflate(R.layout.layout_working_patient_manage_my_patient_activity_2, container, false);
        return view;
    }

    @Override
    public void onResume() {
        // A new task is built on every resume, so the markers refresh each time the fragment
        // returns to the foreground, for example after one of the history screens closes.
        PatientdisStatusTask task = new PatientdisStatusTask(getActivity(), this);
        task.setParams(AppContext.patient_model.id).requestIndex();
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Injection must come before the code below, which reads content, remark_text and
        // remark_button; until it runs those fields are null.
        ButterKnife.inject(this, view);
        // Rows action_1 to action_4 are found directly and dispatched by id in onClick; action_5
        // is wired by injection to check().
        LinearLayout action_3 = (LinearLayout) view.findViewById(R.id.action_3);
        action_3.setOnClickListener(this);
        LinearLayout action_1 = (LinearLayout) view.findViewById(R.id.action_1);
        action_1.setOnClickListener(this);
        LinearLayout action_2 = (LinearLayout) view.findViewById(R.id.action_2);
        action_2.setOnClickListener(this);
        LinearLayout action_4 = (LinearLayout) view.findViewById(R.id.action_4);
        action_4.setOnClickListener(this);

        // A remark made only of spaces counts as empty. For example, "  " trims to length 0, so
        // the else branch offers remark_button for creating a new remark.
        if(AppContext.patient_model.user_mark != null && AppContext.patient_model.user_mark.trim().length()>0){
            content.setText(AppContext.patient_model.user_mark);
            remark_text.setOnClickListener(this);
        }else{
            // The listener goes only on the view being offered, so remark_text does not react
            // until a remark exists.
            ViewUtils.setGone(remark_button,false);
            ViewUtils.setGone(remark_text,true);
            remark_button.setOnClickListener(this);

        }
    }

    /**
     * Builds the URLs for the check screen from the host activity. urls[0] and urls[1] have mark
     * appended, while urls[2] is passed unchanged; with urls[0] "a/" and mark "7", the url extra
     * is "a/7". The cast means this fragment works only inside MyPatientMainActivity, and urls
     * needs at least three entries.
     */
    @OnClick(R.id.action_5)
    public void check() {
        MyPatientMainActivity activity = (MyPatientMainActivity) getActivity();
        Intent intent = new Intent(getActivity(), ECTLookActivity.class);
        intent.putExtra("url", activity.urls[0] + activity.mark);
        intent.putExtra("listurl", activity.urls[1] + activity.mark);
        intent.putExtra("hisurl", activity.urls[2]);
        startActivity(intent);
    }


    /**
     * FragmentPagerAdapter reports which page is current through setMenuVisibility. Mirroring that
     * on the root view hides the pages that are not current, since all tabs share one container.
     * getView is null until onCreateView has returned.
     */
    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        if (this.getView() != null) {
            this.getView().setVisibility(menuVisible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // On RESULT_OK, the text returned under "content" replaces user_mark in the shared model
        // and in the display. The flags flip so the remark text is offered, and tapping it later
        // reopens the editor with that text.
        switch (resultCode) {
            case Activity.RESULT_OK:
                ViewUtils.setGone(remark_button, true);
                ViewUtils.setGone(remark_text, false);
                AppContext.patient_model.user_mark =data.getStringExtra("content");
                content.setText(AppContext.patient_model.user_mark);
                remark_text.setOnClickListener(this);
                break;
            default:
        }
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        // remark_text and remark_button both start PatientRemarkActivity for a result with request
        // 1001. remark_text passes the current remark to edit, and remark_button passes an empty
        // string to start fresh.
        switch (v.getId()) {
            // action_1 and action_2 pass bah along with the patient id; action_3 and action_4 pass
            // only the id.
            case R.id.action_1:
                startActivity(new Intent(getActivity(), MedicalHistoryMainActivity.class)
                        .putExtra("patient_id", AppContext.patient_model.id)
                        .putExtra("bah", AppContext.patient_model.bah));
                break;
            case R.id.action_2:
                startActivity(new Intent(getActivity(), CheckHistoryMainActivity.class)
                        .putExtra("patient_id", AppContext.patient_model.id)
                        .putExtra("bah", AppContext.patient_model.bah));
                break;
            case R.id.action_3:
                startActivity(new Intent(getActivity(), MedicationHistoryListActivity.class).putExtra("patient_id", AppContext.patient_model.id));
                break;
            case R.id.action_4:
                startActivity(new Intent(getActivity(), DiscomfortHistoryListActivity.class).putExtra("patient_id", AppContext.patient_model.id));
                break;
            case R.id.remark_text:
                intent= new Intent(getActivity(), PatientRemarkActivity.class);
                intent.putExtra("patient_id", AppContext.patient_model.id);
                intent.putExtra("user_mark", AppContext.patient_model.user_mark);
                startActivityForResult(intent, 1001);
                break;
            case R.id.remark_button:
                intent= new Intent(getActivity(), PatientRemarkActivity.class);
                intent.putExtra("patient_id", AppContext.patient_model.id);
                intent.putExtra("user_mark", "");
                startActivityForResult(intent, 1001);
                break;
            default:
                break;
        }
    }

    /**
     * Each status equal to "1" passes false to setInvisible for its marker, and any other value
     * passes true. For example, disease_status "1" gives false for action_1_image and "0" gives
     * true. equals is called on each field, so all four statuses must be non-null.
     */
    public void onLoadFinish(PatientDisStatusModel patientDisStatusModel) {
        if (patientDisStatusModel.disease_status.equals("1")) {
            ViewUtils.setInvisible(action_1_image,false);
        } else {
            ViewUtils.setInvisible(action_1_image,true);
        }
        if (patientDisStatusModel.check_status.equals("1")) {
            ViewUtils.setInvisible(action_2_image,false);
        } else {
            ViewUtils.setInvisible(action_2_image,true);
        }
        if (patientDisStatusModel.medication_status.equals("1")) {
            ViewUtils.setInvisible(action_3_image,false);
        } else {
            ViewUtils.setInvisible(action_3_image,true);
        }
        if (patientDisStatusModel.discomfort_status.equals("1")) {
            ViewUtils.setInvisible(action_4_image,false);
        } else {
            ViewUtils.setInvisible(action_4_image,true);
        }

    }


}
