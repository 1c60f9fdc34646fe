/*
 * Shows the user's patients as a paged list loaded by MyPatientListTask. A tap stores the chosen
 * patient in static fields (AppContext.patient_model and PatientCheckSendActivity's type, id_card
 * and zyyy_id) and then opens MyPatientMainActivity with the urls and the patient's mark. A long
 * press records the item's id and shows a confirm dialog. Its positive button sends
 * MyPatientDeleteTask, and onLoadFinish removes that id from the adapter. delete_id and urls are
 * kept across recreation.
 */
package zj.health.fjzl.bjsy.activitys.patient;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import zj.health.fjzl.bjsy.AppContext;
import zj.health.fjzl.bjsy.BI;
import zj.health.fjzl.bjsy.R;
import zj.health.fjzl.bjsy.activitys.adapter.ListItemMyPatientListAdapter;
import zj.health.fjzl.bjsy.activitys.patient.model.MyPatientModel;
import zj.health.fjzl.bjsy.activitys.patient.myPatient.MyPatientMainActivity;
import zj.health.fjzl.bjsy.activitys.patient.myPatient.PatientCheckSendActivity;
import zj.health.fjzl.bjsy.activitys.patient.task.MyPatientDeleteTask;
import zj.health.fjzl.bjsy.activitys.patient.task.MyPatientListTask;
import zj.health.fjzl.bjsy.adapter.FactoryAdapter;
import zj.fjzlpt.doctor.ListPagerRequestListener;
import zj.health.fjzl.bjsy.ui.PagedItemFragment;
import zj.health.fjzl.bjsy.util.DialogHelper;

public class PatientMyPatientListFragment extends PagedItemFragment<MyPatientModel> implements DialogInterface.OnClickListener{
	/**
	 * Set in createAdapter. The long-press handler and onLoadFinish both use it, so they depend on
	 * createAdapter having run first.
	 */
	ListItemMyPatientListAdapter adapter;
	long delete_id;
	String[] urls;
	private Dialog photo_dialog;
	
	@Override
	protected List<MyPatientModel> createListData() {
		return new ArrayList<MyPatientModel>();
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		BI.restoreInstanceState(this, savedInstanceState);
		// The dialog is built on each onCreate with this fragment as its listener, so its button
		// presses arrive in onClick.
		photo_dialog = DialogHelper.myPatient(getActivity(), getString(R.string.patient_tip_17_), PatientMyPatientListFragment.this);
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		BI.saveInstanceState(this, outState);
	}
	
	public void setUrls(String[] values){
		// Only the reference is stored. Until this is called or state is restored, urls is null,
		// and each tap then puts a null extra.
		urls = values;
	}

	@Override
	protected ListPagerRequestListener createLoader() {
		return new MyPatientListTask(getActivity(), this);
	}

	@Override
	protected FactoryAdapter<MyPatientModel> createAdapter(
			List<MyPatientModel> items) {
		adapter = new ListItemMyPatientListAdapter(getActivity(), items);
		((ManagePatientMainActivity)getActivity()).setMyPatientAdapter(adapter);
		return adapter;
	}

	@Override
	public void onListItemClick(ListView l, View v, int position, long id) {
		super.onListItemClick(l, v, position, id);
		if(isUsable()){
			MyPatientModel model = (MyPatientModel) l.getItemAtPosition(position);
			// These static fields are set before the next screen is started, so they already hold
			// this patient when it opens.
			AppContext.patient_model = model;
			PatientCheckSendActivity.type = 1;
			PatientCheckSendActivity.id_card = model.id_card;
			PatientCheckSendActivity.zyyy_id = model.zyyyId;
			Intent intent = new Intent(getActivity(), MyPatientMainActivity.class);
			intent.putExtra("urls", urls);
			intent.putExtra("mark", model.mark);
			startActivity(intent);

		}
	}

	@Override
	public boolean onListItemLongClick(ListView l, View v, int position, long id) {

		// The id is read from the adapter at the pressed position and kept until the delete
		// finishes, because onLoadFinish reads it afterwards. A second long press before then
		// replaces it.
		delete_id = adapter.getItem(position).id;
		
		photo_dialog.show();
	
		return true;
	}
	public void onLoadFinish(String entity) {
		
		// The response entity is not read. The row removed is the one whose id was recorded at the
		// last long press.
		adapter.delete(delete_id);
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Only the positive button starts the delete; any other button does nothing here.
		if(which== DialogInterface.BUTTON_POSITIVE){
			new MyPatientDeleteTask(getActivity(),PatientMyPatientListFragment.this).setParams(delete_id).requestIndex();	
		}

	}
	
}
