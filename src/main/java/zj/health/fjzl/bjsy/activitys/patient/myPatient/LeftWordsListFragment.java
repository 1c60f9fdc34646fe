/*
 * Lists the messages left by one patient, page by page. newInstance stores patient_id in the
 * arguments, and the create methods hand the PagedItemFragment base an empty list, a
 * LeftWordsListTask loader for that id and the adapter that draws each item.
 */
package zj.health.fjzl.bjsy.activitys.patient.myPatient;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import zj.fjzlpt.doctor.ListPagerRequestListener;
import zj.health.fjzl.bjsy.activitys.adapter.ListItemLeftWordsListAdapter;
import zj.health.fjzl.bjsy.activitys.patient.model.ListItemLeftWords;
import zj.health.fjzl.bjsy.activitys.patient.myPatient.task.LeftWordsListTask;
import zj.health.fjzl.bjsy.adapter.FactoryAdapter;
import zj.health.fjzl.bjsy.ui.PagedItemFragment;

/**
 * The messages a patient has left for the doctor.
 */
public class LeftWordsListFragment extends PagedItemFragment<ListItemLeftWords> {

	public static LeftWordsListFragment newInstance(long patient_id) {
		LeftWordsListFragment f = new LeftWordsListFragment();
		Bundle args = new Bundle();
		args.putLong("patient_id", patient_id);
		f.setArguments(args);
		return f;
	}

	@Override
	protected List<ListItemLeftWords> createListData() {
		return new ArrayList<ListItemLeftWords>();
	}

	@Override
	protected ListPagerRequestListener createLoader() {
		// Requires the fragment to have been built through newInstance, since patient_id is read
		// back from the arguments.
		return new LeftWordsListTask(getActivity(), this).setParams(getArguments().getLong("patient_id"));
	}

	@Override
	protected FactoryAdapter<ListItemLeftWords> createAdapter(List<ListItemLeftWords> items) {
		return new ListItemLeftWordsListAdapter(getActivity(), items);
	}
}
