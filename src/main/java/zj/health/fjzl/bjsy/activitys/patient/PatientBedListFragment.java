/*
 * Lists the beds of one ward. newInstance stores the ward id in the fragment arguments under
 * "ward", the key the @InjectExtra field names. The loader is a PatientBedTask given that ward.
 * Each adapter it creates is handed to the hosting PatientBedMainActivity. Tapping a row opens
 * PatientInfoMainActivity with the row model and flag 0.
 */
package zj.health.fjzl.bjsy.activitys.patient;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.f2prateek.dart.InjectExtra;

import java.util.ArrayList;
import java.util.List;

import zj.health.fjzl.bjsy.BI;
import zj.health.fjzl.bjsy.activitys.adapter.ListItemPatientBedListAdapter;
import zj.health.fjzl.bjsy.activitys.patient.model.PatientBedModel;
import zj.health.fjzl.bjsy.activitys.patient.task.PatientBedTask;
import zj.health.fjzl.bjsy.adapter.FactoryAdapter;
import zj.fjzlpt.doctor.ListPagerRequestListener;
import zj.health.fjzl.bjsy.ui.PagedItemFragment;

public class PatientBedListFragment extends PagedItemFragment<PatientBedModel>{//监护患者的病床list
	@InjectExtra("ward") Long ward;
	
	/** 设置病区参数 */
	public static PatientBedListFragment newInstance(Long ward) {
		PatientBedListFragment f = new PatientBedListFragment();
		Bundle b = new Bundle();
		// putLong unboxes ward, so the Long passed to newInstance must not be null.
		b.putLong("ward", ward);
		f.setArguments(b);
		return f;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		BI.restoreInstanceState(this, savedInstanceState);		
	}

	@Override
	protected List<PatientBedModel> createListData() {
		return new ArrayList<PatientBedModel>();
	}

	@Override
	protected ListPagerRequestListener createLoader() {
		return new PatientBedTask(getActivity(), this)
		.setParams(ward);
	}
	

	@Override
	protected FactoryAdapter<PatientBedModel> createAdapter(
			List<PatientBedModel> list) {
		ListItemPatientBedListAdapter adapter = new ListItemPatientBedListAdapter(getActivity(), list);
		// 将当前页面加载到的adapter设置给Activity进行管理
		((PatientBedMainActivity) getActivity()).setAdapter(adapter);
		return adapter;
	}

	@Override
	public void onListItemClick(ListView l, View v, int position, long id) {
		super.onListItemClick(l, v, position, id);
		if (!isUsable())
			return;
		PatientBedModel model = (PatientBedModel) l.getItemAtPosition(position);
		
		Intent intent = new Intent(getActivity(), PatientInfoMainActivity.class);
		intent.putExtra("model", model);
		intent.putExtra("flag", 0);//0代表监护患者
		
		startActivity(intent);
	}
	
}
