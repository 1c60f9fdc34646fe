/*
 * Shows the monitored patients as a paged list. PagedItemFragment is supplied with an empty model
 * list, a MyPatientListTask loader given this fragment, and a ListItemWorkingMyPatientAdapter. The
 * saved Bundle is passed to BI in onCreate and onSaveInstanceState. Tapping a row copies that
 * patient's id card and zyyyId into static fields of PatientCheckSendActivity and then opens
 * PatientCheckClassListActivity.
 */
package zj.health.fjzl.bjsy.activitys.patient;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import zj.health.fjzl.bjsy.BI;
import zj.health.fjzl.bjsy.activitys.adapter.ListItemWorkingMyPatientAdapter;
import zj.health.fjzl.bjsy.activitys.patient.model.MyPatientModel;
import zj.health.fjzl.bjsy.activitys.patient.myPatient.PatientCheckClassListActivity;
import zj.health.fjzl.bjsy.activitys.patient.myPatient.PatientCheckSendActivity;
import zj.health.fjzl.bjsy.activitys.patient.task.MyPatientListTask;
import zj.health.fjzl.bjsy.adapter.FactoryAdapter;
import zj.fjzlpt.doctor.ListPagerRequestListener;
import zj.health.fjzl.bjsy.ui.PagedItemFragment;

public class MyPatientListFragment extends PagedItemFragment<MyPatientModel>{//我监护的患者列表页面
	String[] urls;
	
	public static MyPatientListFragment newInstance(){
		MyPatientListFragment f = new MyPatientListFragment();
		return f;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		BI.restoreInstanceState(this, savedInstanceState);
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		BI.saveInstanceState(this, outState);
	}
	
	public void setUrls(String[] urls) {
		this.urls = urls;
	}
	
	@Override
	protected List<MyPatientModel> createListData() {
		return new ArrayList<MyPatientModel>();
	}

	@Override
	protected ListPagerRequestListener createLoader() {
		return new MyPatientListTask(getActivity(), this);
	}
	

	@Override
	protected FactoryAdapter<MyPatientModel> createAdapter(
			List<MyPatientModel> list) {
		return new ListItemWorkingMyPatientAdapter(getActivity(), list);
	}
	

	@Override
	public void onListItemClick(ListView l, View v, int position, long id) {
		super.onListItemClick(l, v, position, id);
		// Returns when isUsable() reports false, before the row model is read.
		if (!isUsable())
			return;
		MyPatientModel model = (MyPatientModel) l.getItemAtPosition(position);
		
		// The patient context travels in static fields rather than Intent extras, so these
		// assignments must come before startActivity, and the next tapped row overwrites them.
		PatientCheckSendActivity.type = 0;//0:监护
		PatientCheckSendActivity.id_card = model.id_card;
		PatientCheckSendActivity.zyyy_id = model.zyyyId;
		
		
		Intent intent = new Intent(getActivity(), PatientCheckClassListActivity.class);
		
		startActivity(intent);
	}
	
}
