/*
 * Shows one record's detail. On creation it sends PatientRecodeDetailTask with bah and auto_id.
 * When the model arrives, its name becomes the header title and three of its fields fill the text
 * views. auto_id and bah are kept across recreation.
 */
package zj.health.fjzl.bjsy.activitys.patient;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.InjectView;

import com.f2prateek.dart.InjectExtra;

import zj.health.fjzl.bjsy.BI;
import butterknife.ButterKnife;
import zj.health.fjzl.bjsy.HeaderView;
import zj.health.fjzl.bjsy.R;
import zj.health.fjzl.bjsy.activitys.patient.model.PatientRecodeModel;
import zj.health.fjzl.bjsy.activitys.patient.task.PatientRecodeDetailTask;
import zj.health.fjzl.bjsy.base.BaseLoadingActivity;

public class PatientRecodeDetailActivity extends
		BaseLoadingActivity<PatientRecodeModel>{
	@InjectView(R.id.bcjl)
	TextView bcjl;
	@InjectView(R.id.sxgh)
	TextView sxgh;
	@InjectView(R.id.sxsj)
	TextView sxsj;
	@InjectExtra("auto_id")String auto_id;
	@InjectExtra("bah")String bah;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_working_patient_manage_remark_info);
		init(savedInstanceState);
		// Binding happens before initUI sends the request, so the text views are set by the time
		// onLoadFinish writes to them.
		ButterKnife.inject(this);
		initUI();
	}

	private void initUI() {
		// The task takes bah first and auto_id second; swapping them sends each value in the
		// other's place.
		new PatientRecodeDetailTask(this, this).setParams(bah, auto_id).requestIndex();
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
	public void onLoadFinish(PatientRecodeModel data) {
		HeaderView header = new HeaderView(this);
		// A new HeaderView is made on each finished load, and its title is the record's name.
		header.setTitle(data.name);
		bcjl.setText(data.bcjl);
		sxgh.setText(data.sxgh);
		sxsj.setText(data.sxsj);
	}

}
