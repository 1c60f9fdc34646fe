/*
 * Shows the bed booking tied to one operation record, identified by the type and content_id
 * extras. After the layout is set, state is restored and the views are bound, initUI issues the
 * detail request. onLoadFinish then writes the result into the five bound text fields.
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
import zj.health.fjzl.bjsy.activitys.patient.model.OperationBedModel;
import zj.health.fjzl.bjsy.activitys.patient.myPatient.task.OperationBedDetailTask;
import zj.health.fjzl.bjsy.base.BaseLoadingActivity;

public class OperationBedDetailActivity extends BaseLoadingActivity<OperationBedModel> {

	@InjectExtra("type")
	String type;
	@InjectExtra("content_id")
	long content_id;
	
	@InjectView(R.id.faculty)  
	TextView faculty;
	@InjectView(R.id.bed_type)
	TextView bed_type;
	@InjectView(R.id.checkin_time)
	TextView checkin_time;
	@InjectView(R.id.pre_day)
	TextView pre_day;
	@InjectView(R.id.status) 
	TextView status;

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_working_patient_manage_my_patient_operation_beds_detail);
		// The saved state is restored before the request is built, so a recreated activity asks
		// for the same record.
		init(savedInstanceState);
		ButterKnife.inject(this);
		initUI();
	}

	private void initUI() {
		// The header title is fixed here and does not depend on type.
		new HeaderView(this).setTitle(R.string.my_patient_action_3_5);
		new OperationBedDetailTask(this, this)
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
	public void onLoadFinish(OperationBedModel t) {
		faculty.setText(t.faculty);
		// Only the status codes "1", "2" and "3" change the text; any other code leaves the status
		// view as the layout set it.
		if("1".equals(t.status)){
			status.setText(R.string.register_tip_43);
		}else if("2".equals(t.status)){
			status.setText(R.string.register_tip_44);
		}else if("3".equals(t.status)){
			status.setText(R.string.register_tip_45);
		}
		bed_type.setText(t.bed_type);
		checkin_time.setText(t.checkin_time); 
		// A suffix resource is appended to the day count; for example, a pre_day of 3 shows as "3"
		// followed by that suffix.
		pre_day.setText(t.pre_day+getString(R.string.my_patient_appointment_beds_info_tip_10));
	}

	
}
