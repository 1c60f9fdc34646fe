/*
 * Lists the actions taken for one patient and opens a detail screen for the tapped one.
 * newInstance stores patient_id; the create methods give the PagedItemFragment base an empty list,
 * an OperationListTask loader for that id and the adapter. A click picks the detail activity from
 * the item's type and passes on type and content_id.
 */
package zj.health.fjzl.bjsy.activitys.patient.myPatient;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import zj.fjzlpt.doctor.ListPagerRequestListener;
import zj.health.fjzl.bjsy.activitys.adapter.ListItemOperationListAdapter;
import zj.health.fjzl.bjsy.activitys.patient.model.ListItemOperation;
import zj.health.fjzl.bjsy.activitys.patient.myPatient.task.OperationListTask;
import zj.health.fjzl.bjsy.adapter.FactoryAdapter;
import zj.health.fjzl.bjsy.ui.PagedItemFragment;

/**
 * What has been done for a patient: type "1" a registration, "2" a bed booking, others a message sent (4 reminder, 5 education, 6 check order).
 */
public class OperationListFragment extends PagedItemFragment<ListItemOperation> {

	public static OperationListFragment newInstance(long patient_id) {
		OperationListFragment f = new OperationListFragment();
		Bundle args = new Bundle();
		args.putLong("patient_id", patient_id);
		f.setArguments(args);
		return f;
	}

	@Override
	protected List<ListItemOperation> createListData() {
		return new ArrayList<ListItemOperation>();
	}

	@Override
	protected ListPagerRequestListener createLoader() {
		return new OperationListTask(getActivity(), this).setParams(getArguments().getLong("patient_id"));
	}

	@Override
	protected FactoryAdapter<ListItemOperation> createAdapter(List<ListItemOperation> items) {
		return new ListItemOperationListAdapter(getActivity(), items);
	}

	@Override
	public void onListItemClick(ListView l, View v, int position, long id) {
		super.onListItemClick(l, v, position, id);
		if (isUsable()) {
			ListItemOperation model = (ListItemOperation) l.getItemAtPosition(position);
			Class<?> detail;
			// Compared with the constant first, so a null type falls to the last branch: "1" opens
			// the appointment detail, "2" the bed detail, and anything else, say "5", the general
			// OperationDetailActivity.
			if ("1".equals(model.type)) {
				detail = OperationAppiontmentDetailActivity.class;
			} else if ("2".equals(model.type)) {
				detail = OperationBedDetailActivity.class;
			} else {
				detail = OperationDetailActivity.class;
			}
			// Every branch receives both type and content_id, whichever activity was chosen.
			startActivity(new Intent(getActivity(), detail).putExtra("type", model.type)
					.putExtra("content_id", model.content_id));
		}
	}
}
