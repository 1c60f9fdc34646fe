/*
 * Screen for one patient's discomfort records. It inflates the shared list layout, passes the
 * saved bundle to BI, sets the header title, and then places a DiscomfortHistoryListFragment built
 * for patient_id into list_container. On save, patient_id is handed to BI together with the
 * outgoing bundle.
 */
package zj.health.fjzl.bjsy.activitys.patient.myPatient;

import android.os.Bundle;

import com.f2prateek.dart.InjectExtra;

import zj.health.fjzl.bjsy.BI;
import zj.health.fjzl.bjsy.HeaderView;
import zj.health.fjzl.bjsy.R;
import zj.health.fjzl.bjsy.base.BaseFragmentActivity;

/**
 * 不适列表界面Activity
 */
public class DiscomfortHistoryListActivity extends BaseFragmentActivity {
    @InjectExtra("patient_id") long patient_id; // 患者ID

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_list_fragment);
		init(savedInstanceState);
		HeaderView headerView = new HeaderView(this);
        headerView.setTitle(R.string.my_patient_action_2_4);
		// Runs after init, so the fragment is built from patient_id as it stands after the restore
		// call.
		initUI();
	}

    private void initUI() {
        // replace swaps out whatever fragment already sits in list_container, so a recreated
        // activity still ends up with one list.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.list_container, DiscomfortHistoryListFragment.newInstance(patient_id))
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
