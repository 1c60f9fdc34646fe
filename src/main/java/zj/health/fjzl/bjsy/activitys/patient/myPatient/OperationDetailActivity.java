/*
 * Shows the details of one operation record. The header title is chosen from type, and the record
 * fetched for content_id and type fills three text fields when onLoadFinish runs. State is
 * restored and views are bound before the request, because the request reads the ids and its
 * callback writes into the views.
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
import zj.health.fjzl.bjsy.activitys.patient.model.OperationModel;
import zj.health.fjzl.bjsy.activitys.patient.myPatient.task.OperationDetailTask;
import zj.health.fjzl.bjsy.base.BaseLoadingActivity;

public class OperationDetailActivity extends BaseLoadingActivity<OperationModel> {

	@InjectExtra("type")
	String type;
	@InjectExtra("content_id")
	long content_id;
	
	@InjectView(R.id.name) 
	TextView name;
	@InjectView(R.id.content)
	TextView content;
	@InjectView(R.id.create_time)
	TextView create_time;

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_working_patient_manage_my_patient_operation_detail);
		init(savedInstanceState);
		ButterKnife.inject(this);
		initUI();
	}

	private void initUI() {
		// Types "4", "5" and "6" each pick a title. For any other type no HeaderView is created,
		// yet the detail request below is still sent.
		if("4".equals(type)){
			new HeaderView(this).setTitle(R.string.my_patient_operation_appiontment_type_1);
		}else if("5".equals(type)){
			new HeaderView(this).setTitle(R.string.my_patient_operation_appiontment_type_2);
		}else if("6".equals(type)){
			new HeaderView(this).setTitle(R.string.my_patient_operation_appiontment_type_3);
		}
		new OperationDetailTask(this, this)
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
	public void onLoadFinish(OperationModel t) {
		name.setText(t.name);
		content.setText(t.content); 
		create_time.setText(t.create_time);
	}

	
}
