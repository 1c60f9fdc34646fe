/*
 * Shows one operation appointment record, identified by the type and content_id extras. It
 * requests the record's details and fills five text fields when the result arrives in
 * onLoadFinish. onCreate runs its steps in a fixed order: layout, restored state, view binding,
 * then the request. The request needs the restored ids, and its callback writes into the bound
 * views.
 */
package zj.health.fjzl.bjsy.activitys.patient.myPatient;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.InjectView;

import com.f2prateek.dart.InjectExtra;

import zj.health.fjzl.bjsy.BI;
import butterknife.ButterKnife;
import zj.health.fjzl.bjsy.HeaderView;
import zj.health.fjzl.bjsy.R;
import zj.health.fjzl.bjsy.activitys.patient.model.OperationAppiontmentModel;
import zj.health.fjzl.bjsy.activitys.patient.myPatient.task.OperationAppiontmentDetailTask;
import zj.health.fjzl.bjsy.base.BaseLoadingActivity;

public class OperationAppiontmentDetailActivity extends BaseLoadingActivity<OperationAppiontmentModel> {

	@InjectExtra("type")
	String type;
	@InjectExtra("content_id")
	long content_id;
	
	@InjectView(R.id.faculty)
	TextView faculty;
	@InjectView(R.id.status)
	TextView status;
	@InjectView(R.id.schedul_type)
	TextView schedul_type;
	@InjectView(R.id.gh_time)
	TextView gh_time;
	@InjectView(R.id.update_time)
	TextView update_time;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_working_patient_manage_my_patient_operation_appiontment_detail);
		// The saved values are restored before initUI, so the request below sends the ids from
		// before recreation.
		init(savedInstanceState);
		// Binding must follow setContentView, because the lookups search the layout that has just
		// been set.
		ButterKnife.inject(this);
		initUI();
	}

	private void initUI() {
		new HeaderView(this).setTitle(R.string.my_patient_operation_appiontment_type_4);
		// The task is given this activity twice; onLoadFinish below is where the loaded model
		// comes back.
		new OperationAppiontmentDetailTask(this, this)
		.setParams(content_id, type).requestIndex();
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
	public void onLoadFinish(OperationAppiontmentModel t) {
		faculty.setText(t.faculty);
		// Status codes "1" to "4" each pick their own string resource. Any other value, null
		// included, leaves the status text as the layout set it.
		if("1".equals(t.status)){
			status.setText(R.string.register_tip_36);
		}else if("2".equals(t.status)){
			status.setText(R.string.register_tip_37);
		}else if("3".equals(t.status)){
			status.setText(R.string.register_tip_38);
		}else if("4".equals(t.status)){
			status.setText(R.string.register_tip_39);
		}
		// Only "1" selects register_tip_25. For example, "2" or null falls through to
		// register_tip_26.
		schedul_type.setText("1".equals(t.schedul_type)?getString(R.string.register_tip_25):getString(R.string.register_tip_26));
		gh_time.setText(t.gh_time);
		update_time.setText(t.update_time);
	}

	
}
