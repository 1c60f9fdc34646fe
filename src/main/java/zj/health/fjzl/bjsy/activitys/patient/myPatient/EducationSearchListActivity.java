/*
 * Hosts EducationSearchListFragment under a titled header, passing on the intent's keyword and
 * patient_id.
 */
package zj.health.fjzl.bjsy.activitys.patient.myPatient;

import android.os.Bundle;

import zj.health.fjzl.bjsy.HeaderView;
import zj.health.fjzl.bjsy.R;
import zj.health.fjzl.bjsy.base.BaseFragmentActivity;

/**
 * Education articles found by "keyword", to send to the patient "patient_id".
 */
public class EducationSearchListActivity extends BaseFragmentActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_list_fragment);
		new HeaderView(this).setTitle(R.string.my_patient_action_3_education_send);
		// The fragment is added only on first creation; after a restore the fragment manager has
		// already brought it back, and a second replace would throw the restored one away. A
		// missing patient_id arrives as 0.
		if (savedInstanceState == null) {
			getSupportFragmentManager().beginTransaction()
					.replace(R.id.list_container, EducationSearchListFragment.newInstance(getIntent().getStringExtra("keyword"),
							getIntent().getLongExtra("patient_id", 0)))
					.commit();
		}
	}
}
