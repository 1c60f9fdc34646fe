/*
 * Shows the monitored-patients screen. It sets a layout with a list container, passes the saved
 * Bundle to BI, titles the header and places a new MyPatientListFragment in that container. The
 * same Bundle handoff to BI is repeated when state is saved.
 */
package zj.health.fjzl.bjsy.activitys.patient;

import android.os.Bundle;

import zj.health.fjzl.bjsy.BI;
import zj.health.fjzl.bjsy.HeaderView;
import zj.health.fjzl.bjsy.R;
import zj.health.fjzl.bjsy.base.BaseFragmentActivity;

public class MyPatientListActivity extends BaseFragmentActivity {//我监护的患者列表页面
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_list_fragment);
		
		init(savedInstanceState);
		
		HeaderView header = new HeaderView(this);
		header.setTitle(R.string.patient_my_patient);
		
		initUI();
	}
	
	private void initUI() {
		// replace runs on every onCreate, so after recreation a fresh fragment takes the
		// container's place.
		getSupportFragmentManager().beginTransaction()
				.replace(R.id.list_container, MyPatientListFragment.newInstance())
				.commit();
	}
	
	/** 初始化参数 */
	private void init(Bundle savedInstanceState) {
		BI.restoreInstanceState(this, savedInstanceState);		
	}
	
	@Override
	protected void onSaveInstanceState(Bundle outState) {
	    super.onSaveInstanceState(outState);
	    BI.saveInstanceState(this, outState);    
	}

	
}
