/*
 * Pages PatientBedModel items loaded by PatientOutBedTask, with the fragment's name as the task
 * parameter. The host must be ManagePatientMainActivity, which is handed the adapter. A tap opens
 * PatientInfoMainActivity with the chosen bed and a flag of 1.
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
import zj.health.fjzl.bjsy.activitys.adapter.ListItemLeavePatientBedListAdapter;
import zj.health.fjzl.bjsy.activitys.patient.model.PatientBedModel;
import zj.health.fjzl.bjsy.activitys.patient.task.PatientOutBedTask;
import zj.health.fjzl.bjsy.adapter.FactoryAdapter;
import zj.fjzlpt.doctor.ListPagerRequestListener;
import zj.health.fjzl.bjsy.ui.PagedItemFragment;

/*
 * 可出院床位列表获取
 */
public class PatientOutBedListFragment extends PagedItemFragment<PatientBedModel>{
	/**
	 * Read when a loader is created, so it must be set before loading begins; a null value is
	 * passed on to setParams as it is.
	 */
	@InjectExtra("name")String name;

	@Override
	protected List<PatientBedModel> createListData() {
		return new ArrayList<PatientBedModel>();
	}
	public static PatientOutBedListFragment newInstance(String input) {
		PatientOutBedListFragment fragment = new PatientOutBedListFragment();
		Bundle bundle = new Bundle();
		// The value goes into the fragment arguments under the same "name" key that the extra
		// injection reads.
		bundle.putString("name", input);
		fragment.setArguments(bundle);
		return fragment;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		BI.restoreInstanceState(this, savedInstanceState);
	}
	@Override
	protected ListPagerRequestListener createLoader() {
		// A new task is built on each call, taking whatever name holds at that moment.
		return new PatientOutBedTask(getActivity(),this).setParams(name);
	}

	@Override
	protected FactoryAdapter<PatientBedModel> createAdapter(
			List<PatientBedModel> items) {
		ListItemLeavePatientBedListAdapter adapter = new ListItemLeavePatientBedListAdapter(getActivity(), items);
		((ManagePatientMainActivity)getActivity()).setAdapter(adapter);
		return adapter;
	}

	@Override
	public void onListItemClick(ListView l, View v, int position, long id) {
		super.onListItemClick(l, v, position, id);
		if(isUsable()){
			PatientBedModel model = (PatientBedModel) l.getItemAtPosition(position);
			Intent intent = new Intent(getActivity(), PatientInfoMainActivity.class);
			// The whole bed model is passed as the "model" extra, and flag 1 goes with it under
			// "flag".
			intent.putExtra("model", model);
			intent.putExtra("flag", 1);
			startActivity(intent);

		}
	}
}
