/*
 * Hosts one level of the education class list for a patient, with a send button under it. onCreate
 * restores state, binds submit, titles the header with name and places an
 * EducationNextClassListFragment for id, is_next and patient_id in list_container. The fragment
 * hands its loaded items back through setList; submit collects the checked items' ids and sends
 * them through EducationSendTask, and onSendFinish then opens MyPatientMainActivity.
 */
package zj.health.fjzl.bjsy.activitys.patient.myPatient;

import android.os.Bundle;
import android.widget.Button;

import butterknife.InjectView;
import butterknife.OnClick;

import com.f2prateek.dart.InjectExtra;

import java.util.List;

import org.json.JSONArray;

import zj.health.fjzl.bjsy.BI;
import butterknife.ButterKnife;
import zj.health.fjzl.bjsy.HeaderView;
import zj.health.fjzl.bjsy.R;
import zj.health.fjzl.bjsy.activitys.patient.model.ListItemEducationClass;
import zj.health.fjzl.bjsy.activitys.patient.myPatient.task.EducationSendTask;
import zj.health.fjzl.bjsy.base.BaseFragmentActivity;
import zj.health.fjzl.bjsy.util.IntentUtils;
import zj.health.fjzl.bjsy.util.Toaster;
import zj.health.fjzl.bjsy.util.ViewUtils;

public class EducationNextClassListActivity extends BaseFragmentActivity {
    private List<ListItemEducationClass> items;
    @InjectView(R.id.submit)
    Button submit;
    @InjectExtra("patient_id")
    long patient_id;
    @InjectExtra("id")
    long id;
    @InjectExtra("name")
    String name;
    @InjectExtra("is_next")
    String is_next;
    /**
     * Replaced on each submit, so ids from an earlier press never carry over.
     */
    private JSONArray json = new JSONArray();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_list_fragment_bottom_button);
        init(savedInstanceState);
        ButterKnife.inject(this);
        new HeaderView(this).setTitle(name);
        initUI();
    }

    public void setList(List<ListItemEducationClass> items) {
        this.items = items;
        for (int i = 0; i < items.size(); i++) {
            // One match is enough: items with is_next "1", "0", "1" call setGone on the second and
            // stop; if none match, submit is left unchanged.
            if ("0".equals(items.get(i).is_next)) {
                ViewUtils.setGone(submit, false);
                return;
            }
        }
    }

    private void initUI() {
        getSupportFragmentManager().beginTransaction().replace(R.id.list_container, EducationNextClassListFragment.newInstance(id, is_next, patient_id)).commit();
    }

    private void init(Bundle savedInstanceState) {
        BI.restoreInstanceState(this, savedInstanceState);
    }

    @OnClick(R.id.submit)
    public void submit() {
        // items is the list last passed to setList. json is rebuilt from its checked items.
        json = new JSONArray();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).is_check) {
                json.put(items.get(i).id);
            }
        }
        // No checked item means no request, only a toast.
        if (json.length() == 0) {
            Toaster.show(this, R.string.my_patient_action_3_education_send_msg);
        } else {
            new EducationSendTask(this, this).setParams(patient_id, json).requestIndex();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        BI.saveInstanceState(this, outState);
    }

    public void onSendFinish(String t) {
        IntentUtils.startActivity(this, MyPatientMainActivity.class);
    }
}
