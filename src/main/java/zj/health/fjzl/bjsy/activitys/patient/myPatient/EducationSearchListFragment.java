/*
 * Pages through education articles matching a keyword and opens one for sending. newInstance puts
 * keyword and patient_id into the arguments; the create methods give the PagedItemFragment base
 * its list, its EducationSearchListTask loader and its adapter. Only the keyword goes into the
 * search; patient_id rides along untouched until a click hands it to EducationDetailActivity.
 */
package zj.health.fjzl.bjsy.activitys.patient.myPatient;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import zj.fjzlpt.doctor.ListPagerRequestListener;
import zj.health.fjzl.bjsy.activitys.adapter.ListItemMyPatientEducationClassListAdapter;
import zj.health.fjzl.bjsy.activitys.patient.model.ListItemEducationClass;
import zj.health.fjzl.bjsy.activitys.patient.myPatient.task.EducationSearchListTask;
import zj.health.fjzl.bjsy.adapter.FactoryAdapter;
import zj.health.fjzl.bjsy.ui.PagedItemFragment;

/**
 * Education articles whose title holds the keyword. An article opens to be sent.
 */
public class EducationSearchListFragment extends PagedItemFragment<ListItemEducationClass> {

	/**
	 * Values go into arguments rather than fields because arguments survive the system recreating
	 * the fragment.
	 */
	public static EducationSearchListFragment newInstance(String keyword, long patient_id) {
		EducationSearchListFragment f = new EducationSearchListFragment();
		Bundle args = new Bundle();
		args.putString("keyword", keyword);
		args.putLong("patient_id", patient_id);
		f.setArguments(args);
		return f;
	}

	@Override
	protected List<ListItemEducationClass> createListData() {
		return new ArrayList<ListItemEducationClass>();
	}

	@Override
	protected ListPagerRequestListener createLoader() {
		return new EducationSearchListTask(getActivity(), this).setParams(getArguments().getString("keyword"));
	}

	@Override
	protected FactoryAdapter<ListItemEducationClass> createAdapter(List<ListItemEducationClass> items) {
		return new ListItemMyPatientEducationClassListAdapter(getActivity(), items);
	}

	@Override
	public void onListItemClick(ListView l, View v, int position, long id) {
		super.onListItemClick(l, v, position, id);
		if (isUsable()) {
			ListItemEducationClass model = (ListItemEducationClass) l.getItemAtPosition(position);
			// The detail screen receives the article's id, is_next and name plus the patient_id
			// held in the arguments.
			startActivity(new Intent(getActivity(), EducationDetailActivity.class).putExtra("id", model.id)
					.putExtra("is_next", model.is_next).putExtra("name", model.name)
					.putExtra("patient_id", getArguments().getLong("patient_id")));
		}
	}
}
