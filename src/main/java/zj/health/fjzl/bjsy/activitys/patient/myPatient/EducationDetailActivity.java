/*
 * Shows one education item for a patient and lets the user send it or copy it into an edit screen.
 * onCreate restores saved state, binds views, titles the header with name, then starts
 * EducationNextDetailTask for id and is_next; onLoadFinish stores the returned content and shows
 * it. submit sends this single item's id to patient_id through EducationSendTask, onSendFinish
 * closes the screen, and create opens MyEducationEditActivity prefilled with the loaded content.
 */
package zj.health.fjzl.bjsy.activitys.patient.myPatient;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.f2prateek.dart.InjectExtra;

import org.json.JSONArray;

import zj.health.fjzl.bjsy.BI;
import butterknife.ButterKnife;
import zj.health.fjzl.bjsy.R;
import zj.health.fjzl.bjsy.activitys.patient.model.ListItemEducationClass;
import zj.health.fjzl.bjsy.activitys.patient.myPatient.task.EducationNextDetailTask;
import zj.health.fjzl.bjsy.activitys.patient.myPatient.task.EducationSendTask;
import zj.health.fjzl.bjsy.base.BaseLoadingActivity;

public class EducationDetailActivity extends BaseLoadingActivity<ListItemEducationClass> {

    @InjectView(R.id.text_view)
    TextView text_view;
    @InjectView(R.id.submit)
    Button submit;
    @InjectView(R.id.header_title)
    TextView title;
    @InjectView(R.id.header_right_small)
    Button create;
    @InjectExtra("patient_id")
    long patient_id;
    /**
     * Not an extra: set only by onLoadFinish or by restored state and null before either, in which
     * case create forwards null as the content extra.
     */
    String content;
    @InjectExtra("id")
    long id;
    @InjectExtra("name")
    String name;
    @InjectExtra("is_next")
    String is_next;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.inject, and title and create are used only after that
        // call.
        setContentView(R.layout.layout_working_patient_manage_my_patient_my_education_detail);
        // Restoring before the load starts means a recreated activity requests with the saved id
        // and is_next.
        init(savedInstanceState);
        ButterKnife.inject(this);
        title.setText(name);
        create.setBackgroundResource(R.drawable.btn_header_right_selector);
        create.setText(R.string.my_patient_action_3_my_education_store);
        initUI();
    }

    private void initUI() {
        new EducationNextDetailTask(this, this).setParams(id, is_next).requestIndex();
    }

    private void init(Bundle savedInstanceState) {
        BI.restoreInstanceState(this, savedInstanceState);
    }

    @OnClick(R.id.header_left_small)
    public void back() {
        finish();
    }

    @OnClick(R.id.header_right_small)
    public void create() {
        // Passes id -2 as-is, plus the current content, name as the title, and patient_id.
        startActivity(new Intent(this, MyEducationEditActivity.class).putExtra("id", -2l).putExtra("content", content).putExtra("title", name).putExtra("patient_id", patient_id));
    }

    @OnClick(R.id.submit)
    public void submit() {
        // The send task takes an array of ids; here it holds just this item, e.g. id 12 gives
        // [12].
        JSONArray array = new JSONArray();
        array.put(id);
        new EducationSendTask(this, this).setParams(patient_id, array).requestIndex();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        BI.saveInstanceState(this, outState);
    }

    @Override
    public void onLoadFinish(ListItemEducationClass t) {
        content = t.content;
        text_view.setText(t.content);
    }

    public void onSendFinish(String t) {
        finish();
    }
}
