/*
 * Lists the medicines one patient has taken, page by page. newInstance stores patient_id in the
 * arguments; the create methods give the PagedItemFragment base an empty list, a
 * MedicationHistoryListTask loader bound to that id and the adapter drawing each
 * MedicationHistoryModel.
 */
package zj.health.fjzl.bjsy.activitys.patient.myPatient;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import zj.fjzlpt.doctor.ListPagerRequestListener;
import zj.health.fjzl.bjsy.activitys.adapter.ListItemMedicationHistoryListAdapter;
import zj.health.fjzl.bjsy.activitys.patient.model.MedicationHistoryModel;
import zj.health.fjzl.bjsy.activitys.patient.myPatient.task.MedicationHistoryListTask;
import zj.health.fjzl.bjsy.adapter.FactoryAdapter;
import zj.health.fjzl.bjsy.ui.PagedItemFragment;

/**
 * The medicines a patient has taken.
 */
public class MedicationHistoryListFragment extends PagedItemFragment<MedicationHistoryModel> {

	public static MedicationHistoryListFragment newInstance(long patient_id) {
		MedicationHistoryListFragment f = new MedicationHistoryListFragment();
		Bundle args = new Bundle();
		args.putLong("patient_id", patient_id);
		f.setArguments(args);
		return f;
	}

	@Override
	protected List<MedicationHistoryModel> createListData() {
		return new ArrayList<MedicationHistoryModel>();
	}

	@Override
	protected ListPagerRequestListener createLoader() {
		// patient_id is read back from the arguments, so the fragment has to be made through
		// newInstance.
		return new MedicationHistoryListTask(getActivity(), this).setParams(getArguments().getLong("patient_id"));
	}

	@Override
	protected FactoryAdapter<MedicationHistoryModel> createAdapter(List<MedicationHistoryModel> items) {
		return new ListItemMedicationHistoryListAdapter(getActivity(), items);
	}
}
