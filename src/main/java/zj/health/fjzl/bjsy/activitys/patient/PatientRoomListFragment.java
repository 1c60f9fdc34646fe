/*
 * Lists wards through the paged list base, loaded by PatientRoomTask with no parameters and shown
 * by ListItemPatientRoomListAdapter. Tapping a ward opens PatientBedMainActivity with that ward's
 * room_name and ward values.
 */
package zj.health.fjzl.bjsy.activitys.patient;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import zj.fjzlpt.doctor.ListPagerRequestListener;
import zj.health.fjzl.bjsy.activitys.adapter.ListItemPatientRoomListAdapter;
import zj.health.fjzl.bjsy.activitys.patient.model.PatientRoomModel;
import zj.health.fjzl.bjsy.activitys.patient.task.PatientRoomTask;
import zj.health.fjzl.bjsy.adapter.FactoryAdapter;
import zj.health.fjzl.bjsy.ui.PagedItemFragment;

/**
 * The wards the doctor looks after. A ward opens its beds.
 */
public class PatientRoomListFragment extends PagedItemFragment<PatientRoomModel> {

	public static PatientRoomListFragment newInstance() {
		return new PatientRoomListFragment();
	}

	@Override
	protected List<PatientRoomModel> createListData() {
		return new ArrayList<PatientRoomModel>();
	}

	@Override
	protected ListPagerRequestListener createLoader() {
		// The fragment is passed as the task's target, which the task reads back when it delivers
		// results.
		return new PatientRoomTask(getActivity(), this);
	}

	@Override
	protected FactoryAdapter<PatientRoomModel> createAdapter(List<PatientRoomModel> items) {
		return new ListItemPatientRoomListAdapter(getActivity(), items);
	}

	@Override
	public void onListItemClick(ListView l, View v, int position, long id) {
		super.onListItemClick(l, v, position, id);
		if (isUsable()) {
			// getItemAtPosition goes through the list's own adapter, so header rows do not offset
			// the chosen ward.
			PatientRoomModel model = (PatientRoomModel) l.getItemAtPosition(position);
			startActivity(new Intent(getActivity(), PatientBedMainActivity.class)
					.putExtra("room_name", model.room_name)
					.putExtra("ward", model.ward));
		}
	}
}
