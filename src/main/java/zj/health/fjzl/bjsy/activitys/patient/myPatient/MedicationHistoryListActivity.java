/*
 * Shows one patient's medication history. It sets the header title and places a
 * MedicationHistoryListFragment built for patient_id in the list container. The saved Bundle goes
 * to BI before that fragment is built, and again when state is saved.
 */
package zj.health.fjzl.bjsy.activitys.patient.myPatient;

import android.os.Bundle;

import com.f2prateek.dart.InjectExtra;

import zj.health.fjzl.bjsy.BI;
import zj.health.fjzl.bjsy.HeaderView;
import zj.health.fjzl.bjsy.R;
import zj.health.fjzl.bjsy.base.BaseFragmentActivity;

public class MedicationHistoryListActivity extends BaseFragmentActivity {

    @InjectExtra("patient_id")
    long patient_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_list_fragment);
        // Runs before initUI, so patient_id holds its final value when the fragment is built from
        // it.
        init(savedInstanceState);
        new HeaderView(this).setTitle(
                R.string.my_patient_action_2_3);
        initUI();
    }

    /**
     * replace runs on every onCreate, so after recreation a new fragment instance takes the
     * container's place.
     */
    private void initUI() {
        getSupportFragmentManager()
                .beginTransaction()
                .replace(
                        R.id.list_container,
                        MedicationHistoryListFragment.newInstance(patient_id))
                .commit();
    }

    private void init(Bundle savedInstanceState) {
        BI.restoreInstanceState(this, savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        BI.saveInstanceState(this, outState);
    }
}
