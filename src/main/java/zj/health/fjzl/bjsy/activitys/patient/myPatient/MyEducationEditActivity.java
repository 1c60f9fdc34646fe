/*
 * Creates or edits an education entry. The id, title, content and optional patient_id extras
 * choose the mode and fill the two edit fields, and submit sends the edited text through
 * EducationEditTask. When the task reports back in onLoadFinish, the activity either opens the
 * patient's education list or returns the entry to its caller, and then finishes.
 */
package zj.health.fjzl.bjsy.activitys.patient.myPatient;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import butterknife.InjectView;
import butterknife.OnClick;
import butterknife.Optional;

import com.f2prateek.dart.InjectExtra;

import zj.health.fjzl.bjsy.BI;
import butterknife.ButterKnife;
import zj.health.fjzl.bjsy.HeaderView;
import zj.health.fjzl.bjsy.R;
import zj.health.fjzl.bjsy.activitys.patient.model.ListItemEducationClass;
import zj.health.fjzl.bjsy.activitys.patient.myPatient.task.EducationEditTask;
import zj.health.fjzl.bjsy.base.BaseLoadingActivity;

/**
 * <p>创建教育</p>
 * <p>编辑教育</p>
 */
public class MyEducationEditActivity extends BaseLoadingActivity<ListItemEducationClass> {

    @InjectExtra("id") long id;
    /**
     * Only needed when id is -2, to go back to that patient's list.
     */
    @InjectExtra("patient_id") @Optional long patient_id;

    @InjectExtra("content") String content;
    @InjectExtra("title") String title;

    @InjectView(R.id.submit) Button submit;
    @InjectView(R.id.content) EditText content_edit;
    @InjectView(R.id.title) EditText title_edit;


    @OnClick(value={R.id.submit})
    public void submit() {
        // For an id of -1 or -2 only the title and content are sent. Any other id is passed first,
        // together with the text.
        if (id != -1 && id != -2)
            new EducationEditTask(this, this)
                    .setParams(id, title_edit.getText().toString(), content_edit.getText().toString())
                    .requestIndex();
        else
            new EducationEditTask(this, this)
                    .setParams(title_edit.getText().toString(), content_edit.getText().toString())
                    .requestIndex();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_working_patient_manage_my_patient_education_edit);

        // Saved fields are restored before the views are bound and filled, so after a recreation
        // initUI reads the restored id, title and content.
        init(savedInstanceState);
        ButterKnife.inject(this);
        initUI();

    }

    private void initUI() {
        // Only -1 gets the fixed create title and leaves the title field as laid out; -2 and real
        // ids show the passed title and prefill the field with it.
        if (id == -1)
            new HeaderView(this).setTitle(R.string.my_patient_action_3_my_education_create);
        else {
            new HeaderView(this).setTitle(title);
            title_edit.setText(title);
        }

        content_edit.setText(content);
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
    public void onLoadFinish(ListItemEducationClass t) {
        // For -2, patient_id is forwarded so the list opens for that patient. Otherwise the result
        // intent carries the returned entry's id, name and content with RESULT_OK.
        if (id == -2) {
            startActivity(new Intent(this, MyEducationClassListActivity.class)
                    .putExtra("patient_id", patient_id));
            finish();
        } else {
            Intent intent = new Intent();
            intent.putExtra("id", t.id);
            intent.putExtra("name", t.name);
            intent.putExtra("content", t.content);
            setResult(RESULT_OK, intent);
            finish();
        }

    }

}
