/*
 * Shows one Jy check record: the header texts come from intent extras and the detail rows come
 * from a PatientJydDetailTask request. onCreate sets the layout, binds the views, sets the title,
 * restores saved fields through BI, then fills the three TextViews and starts the request.
 * onLoadFinish receives the loaded list and fills the ScrollListView. The five String fields are
 * written to the saved state in onSaveInstanceState so they can be restored when the activity is
 * recreated.
 */
package zj.health.fjzl.bjsy.activitys.patient;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.InjectView;

import com.f2prateek.dart.InjectExtra;

import java.util.ArrayList;

import zj.health.fjzl.bjsy.BI;
import butterknife.ButterKnife;
import zj.health.fjzl.bjsy.HeaderView;
import zj.health.fjzl.bjsy.R;
import zj.health.fjzl.bjsy.activitys.adapter.ListItemPatientCheckJydMainListAdapter;
import zj.health.fjzl.bjsy.activitys.patient.model.ListItemPatientFullcheckJyDetail;
import zj.health.fjzl.bjsy.activitys.patient.task.PatientJydDetailTask;
import zj.health.fjzl.bjsy.base.BaseLoadingActivity;
import zj.health.fjzl.bjsy.ui.ScrollListView;

public class PatientFullCheckJyDetailActivity extends BaseLoadingActivity<ArrayList<ListItemPatientFullcheckJyDetail>> {

    @InjectView(R.id.report_patient_title)
    TextView report_patient_title;

    @InjectView(R.id.report_patient_content)
    TextView report_patient_content;

    @InjectView(R.id.report_patient_time)
    TextView report_patient_time;

    @InjectView(R.id.list_view)
    ScrollListView list_view;

    /**
     * 病案号
     */
    @InjectExtra("bah")
    String bah;

    @InjectExtra("auto_id")
    String auto_id;

    @InjectExtra("examinaim")
    String examinaim;

    @InjectExtra("diagnistic")
    String diagnistic;

    @InjectExtra("check_time")
    String check_time;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_working_patient_check_1_main);
        // Views must be bound after setContentView and before intDatas; otherwise the setText
        // calls hit null fields.
        ButterKnife.inject(this);
        new HeaderView(this).setTitle(R.string.check_tip_25);
        // Runs before intDatas so that, when saved state exists, the header texts and request
        // parameters use the restored values.
        init(savedInstanceState);
        intDatas();
    }

    private void intDatas() {
        report_patient_title.setText(examinaim);
        report_patient_content.setText(diagnistic);
        report_patient_time.setText(check_time);
        // bah and auto_id select the record. Every creation of the activity, including recreation,
        // sends a new request.
        new PatientJydDetailTask(this, this).setParams(bah, auto_id).requestIndex();
    }

    private void init(Bundle savedInstanceState) {
        BI.restoreInstanceState(this, savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The fields go into the same Bundle, after the superclass has saved its own state.
        BI.saveInstanceState(this, outState);
    }

    @Override
    public void onLoadFinish(ArrayList<ListItemPatientFullcheckJyDetail> items) {
        // Each load creates and attaches a new adapter, replacing any earlier one, and then hands
        // it the items.
        ListItemPatientCheckJydMainListAdapter mAdapter = new ListItemPatientCheckJydMainListAdapter(this);
        list_view.setAdapter(mAdapter);
        mAdapter.setItems(items);
    }
}
