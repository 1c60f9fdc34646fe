/*
 * Lists a patient's examination reports as a paged fragment. newInstance stores bah in the
 * arguments, the loader is a PatientJcdTask given bah, and the adapter renders
 * ListItemPatientFullcheckJc rows backed by the list created here. Tapping a row copies that
 * report's fields into an intent and opens PatientFullCheckJcDetailActivity.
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
import zj.health.fjzl.bjsy.activitys.adapter.ListItemPatientFullCheckJcListAdapter;
import zj.health.fjzl.bjsy.activitys.patient.model.ListItemPatientFullcheckJc;
import zj.health.fjzl.bjsy.activitys.patient.task.PatientJcdTask;
import zj.health.fjzl.bjsy.adapter.FactoryAdapter;
import zj.fjzlpt.doctor.ListPagerRequestListener;
import zj.health.fjzl.bjsy.ui.PagedItemFragment;

/**
 * 患者检查单列表（fragment）
 * 
 */

public class PatientFullCheckJcListFragment extends
		PagedItemFragment<ListItemPatientFullcheckJc> {

	/**
	 * Use this instead of the constructor, because the required "bah" extra is looked up in the
	 * fragment arguments put here.
	 */
	public static PatientFullCheckJcListFragment newInstance(String bah) {
		PatientFullCheckJcListFragment f = new PatientFullCheckJcListFragment();
		Bundle args = new Bundle();
		args.putString("bah", bah);
		f.setArguments(args);
		return f;
	}

	@InjectExtra("bah")
	String bah;

	@Override
	public void setMenuVisibility(boolean menuVisible) {
		super.setMenuVisibility(menuVisible);
		// getView() is null before the view is created, so visibility changes made earlier are
		// dropped; afterwards, hiding the menu also takes the list out of layout with GONE.
		if (getView() != null) {
			getView().setVisibility(menuVisible ? View.VISIBLE : View.GONE);
		}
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

	@Override
	protected List<ListItemPatientFullcheckJc> createListData() {
		return new ArrayList< ListItemPatientFullcheckJc>();
	}

	@Override
	protected ListPagerRequestListener createLoader() {
		// bah has to be set before the loader is created, since it is passed straight to
		// setParams.
		return new PatientJcdTask(getActivity(), this).setParams(bah);
	}

	@Override
	protected FactoryAdapter<ListItemPatientFullcheckJc> createAdapter(
			List<ListItemPatientFullcheckJc> list) {
		return new ListItemPatientFullCheckJcListAdapter(getActivity(), list);
	}

	@Override
	public void onListItemClick(ListView l, View v, int position, long id) {
		super.onListItemClick(l, v, position, id);
		// Rows open the detail screen only while isUsable() returns true.
		if (isUsable()) {
			final ListItemPatientFullcheckJc m  = (ListItemPatientFullcheckJc) l.getItemAtPosition(position);
			Intent intent = new Intent(getActivity(), PatientFullCheckJcDetailActivity.class);
			// The detail screen requires id, studiesmodalities, resultsbodiesalias,
			// resultsexaminealias, reportsconclusion, reportsevidences and approvedate to be
			// present and non-null, and its extra injector throws IllegalStateException for the
			// first one that is missing.
			intent.putExtra("id", m.id);
			intent.putExtra("patientsalias", m.patientsalias);
			intent.putExtra("patientsid", m.patientsid);
			intent.putExtra("studiesmodalities", m.studiesmodalities);
			intent.putExtra("resultsbodiesalias", m.resultsbodiesalias);
			intent.putExtra("resultsexaminealias", m.resultsexaminealias);
			intent.putExtra("reportsconclusion", m.reportsconclusion);
			intent.putExtra("reportsevidences", m.reportsevidences);
			intent.putExtra("admissionlocation", m.admissionlocation);
			intent.putExtra("approvedate", m.approvedate);
			startActivity(intent);
		}
	}

}
