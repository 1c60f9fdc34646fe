/*
 * Hosts the operation list for one patient. It restores patient_id and sets the header, then puts
 * a list fragment built for that patient into the layout's container.
 */
package zj.health.fjzl.bjsy.activitys.patient.myPatient;

import android.os.Bundle;

import com.f2prateek.dart.InjectExtra;

import zj.health.fjzl.bjsy.BI;
import zj.health.fjzl.bjsy.HeaderView;
import zj.health.fjzl.bjsy.R;
import zj.health.fjzl.bjsy.base.BaseFragmentActivity;

public class OperationListActivity extends BaseFragmentActivity{
	
	@InjectExtra("patient_id")
	long patient_id; 
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_list_fragment);
		// Restoring first means the fragment below is built with the patient_id saved before
		// recreation.
		init(savedInstanceState);
		new HeaderView(this).setTitle(R.string.my_patient_action_3_7);
		initUI();
		
	}

	private void initUI() {
		// replace swaps out whatever fragment the container already holds. Each run of onCreate
		// therefore installs a new fragment for the current patient_id.
		getSupportFragmentManager()
		.beginTransaction()
		.replace(R.id.list_container,
				OperationListFragment.newInstance(patient_id))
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
