/*
 * Shows a patient's course-record list under a titled header, passing the intent's bah and
 * his_zyxh extras into the list fragment.
 */
package zj.health.fjzl.bjsy.activitys.patient;

import android.os.Bundle;

import zj.health.fjzl.bjsy.HeaderView;
import zj.health.fjzl.bjsy.R;
import zj.health.fjzl.bjsy.base.BaseFragmentActivity;

/**
 * Hosts the course-record list of the patient given by "bah" and "his_zyxh".
 */
public class PatientRecodeListActivity extends BaseFragmentActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_list_fragment);
		new HeaderView(this).setTitle(R.string.patient_tip_39);
		// After a recreation the fragment manager restores the fragment itself, so adding it again
		// would stack a second list.
		if (savedInstanceState == null) {
			getSupportFragmentManager().beginTransaction()
					.replace(R.id.list_container, PatientRecodeListFragment.newInstance(
							getIntent().getStringExtra("bah"), getIntent().getStringExtra("his_zyxh")))
					.commit();
		}
	}
}
