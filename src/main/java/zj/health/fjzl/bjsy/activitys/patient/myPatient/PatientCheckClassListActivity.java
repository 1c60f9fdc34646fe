/*
 * Hosts PatientCheckClassListFragment under a titled header; no intent extras are read.
 */
package zj.health.fjzl.bjsy.activitys.patient.myPatient;

import android.os.Bundle;

import zj.health.fjzl.bjsy.HeaderView;
import zj.health.fjzl.bjsy.R;
import zj.health.fjzl.bjsy.base.BaseFragmentActivity;

/**
 * The first step of a check order: pick a class of checks.
 */
public class PatientCheckClassListActivity extends BaseFragmentActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_list_fragment);
		new HeaderView(this).setTitle(R.string.working_action_6);
		// Added only on first creation, because after a restore the fragment manager brings the
		// fragment back by itself.
		if (savedInstanceState == null) {
			getSupportFragmentManager().beginTransaction()
					.replace(R.id.list_container, PatientCheckClassListFragment.newInstance())
					.commit();
		}
	}
}
