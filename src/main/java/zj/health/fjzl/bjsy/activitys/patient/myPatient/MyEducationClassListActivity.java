/*
 * Hosts the paged list of education entries for the patient_id the screen was started with.
 * onCreate binds the header, builds a search view and places MyEducationClassListFragment in
 * list_container. The fragment passes its adapter back through setAdapter, and from then on search
 * text goes to that adapter's filter. The header button opens MyEducationEditActivity for a new
 * entry, and an OK result is appended to the list. Leaving through the back key or the header back
 * button reopens EducationClassListActivity for the same patient.
 */
package zj.health.fjzl.bjsy.activitys.patient.myPatient;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.f2prateek.dart.InjectExtra;

import zj.health.fjzl.bjsy.BI;
import butterknife.ButterKnife;
import zj.health.fjzl.bjsy.CustomSearchView;
import zj.health.fjzl.bjsy.R;
import zj.health.fjzl.bjsy.activitys.adapter.ListItemMyEducationListAdapter;
import zj.health.fjzl.bjsy.activitys.patient.model.ListItemEducationClass;
import zj.health.fjzl.bjsy.base.BaseFragmentActivity;

/**
 * 我的宣教列表
 */
public class MyEducationClassListActivity extends BaseFragmentActivity implements
        CustomSearchView.OnSearchListener {

    @InjectView(R.id.header_right_small)
    Button create;
    @InjectView(R.id.header_title)
    TextView title;
    @InjectExtra("patient_id")
    long patient_id;

    private CustomSearchView searchView;

    private ListItemMyEducationListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_working_patient_manage_my_patient_my_education_list);

        init(savedInstanceState);

        // Runs after setContentView so the header views exist; title and create stay null until
        // this call, so they are only touched below it.
        ButterKnife.inject(this);

        title.setText(R.string.my_patient_action_3_my_education);

        create.setBackgroundResource(R.drawable.btn_header_right_selector);
        create.setText(R.string.my_patient_action_3_my_education_create);

        searchView = new CustomSearchView(this);
        searchView.setGoneButton(true).
                setHint(R.string.my_patient_operation_appiontment_type_1_search_tip)
                .setOnSearchListener(this);
        initUI();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key leads to the redirect, which repeats what back() does.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // CLEAR_TOP together with SINGLE_TOP closes anything above an existing
            // EducationClassListActivity in the task and hands this intent to that instance
            // instead of stacking a new one. patient_id is passed so it shows the same patient.
            startActivity(new Intent(this, EducationClassListActivity.class).putExtra("patient_id", patient_id)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                            | Intent.FLAG_ACTIVITY_SINGLE_TOP));
            finish();
        }
        return false;
    }

    @OnClick(R.id.header_left_small)
    public void back() {
        startActivity(new Intent(this, EducationClassListActivity.class).putExtra("patient_id", patient_id)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_SINGLE_TOP));
        finish();
    }

    @OnClick(R.id.header_right_small)
    public void edit() {
        Intent intent = new Intent(this, MyEducationEditActivity.class);
        // This screen sends an id of -1 with empty content and title for a new entry; the result
        // comes back under request code 1000.
        intent.putExtra("id", -1l);
        intent.putExtra("content", "");
        intent.putExtra("title", "");
        startActivityForResult(intent, 1000);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode,
                                 Intent request) {
        super.onActivityResult(requestCode, resultCode, request);
        if (requestCode == 1000 && resultCode == RESULT_OK) {
            ListItemEducationClass model = new ListItemEducationClass();
            // The result is read under "id", "name" and "content"; a missing id becomes 0 and a
            // missing string becomes null.
            model.id = request.getLongExtra("id", 0);
            model.name = request.getStringExtra("name");
            model.content = request.getStringExtra("content");
            adapter.addModel(model);
        }
    }


    /**
     * MyEducationClassListFragment calls this when it builds its adapter. adapter is null until
     * then, so search and onActivityResult depend on this having run.
     */
    public void setAdapter(ListItemMyEducationListAdapter adapter) {
        this.adapter = adapter;
        searchView.setFilter(adapter.getFilter());
    }

    /**
     * patient_id travels through newInstance's arguments so the fragment loads this patient's
     * list.
     */
    private void initUI() {
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.list_container,
                        MyEducationClassListFragment.newInstance(patient_id)).commit();
    }

    private void init(Bundle savedInstanceState) {
        BI.restoreInstanceState(this, savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        BI.saveInstanceState(this, outState);
    }

    @Override
    public void search(String text) {
        adapter.getFilter().filter(text);

    }

    @Override
    public boolean verify(String text) {
        // Accepts any text, including empty text.
        return true;
    }
}
