/*
 * Lists the classes of checks to pick from, then moves on to the items of the picked class. The
 * list needs no input: newInstance sets no arguments and PatientCheckClassListTask gets no
 * parameters. The create methods give the PagedItemFragment base its empty list, loader and
 * adapter, and a click opens PatientCheckItemListActivity with the class's code and body_id.
 */
package zj.health.fjzl.bjsy.activitys.patient.myPatient;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import zj.fjzlpt.doctor.ListPagerRequestListener;
import zj.health.fjzl.bjsy.activitys.adapter.ListItemMyPatientCheckBodyClassListAdapter;
import zj.health.fjzl.bjsy.activitys.patient.model.ListItemCheckBodyClass;
import zj.health.fjzl.bjsy.activitys.patient.myPatient.task.PatientCheckClassListTask;
import zj.health.fjzl.bjsy.adapter.FactoryAdapter;
import zj.health.fjzl.bjsy.ui.PagedItemFragment;

/**
 * The classes of checks (by body part) an order can be made from.
 */
public class PatientCheckClassListFragment extends PagedItemFragment<ListItemCheckBodyClass> {

	public static PatientCheckClassListFragment newInstance() {
		return new PatientCheckClassListFragment();
	}

	@Override
	protected List<ListItemCheckBodyClass> createListData() {
		return new ArrayList<ListItemCheckBodyClass>();
	}

	@Override
	protected ListPagerRequestListener createLoader() {
		return new PatientCheckClassListTask(getActivity(), this);
	}

	@Override
	protected FactoryAdapter<ListItemCheckBodyClass> createAdapter(List<ListItemCheckBodyClass> items) {
		return new ListItemMyPatientCheckBodyClassListAdapter(getActivity(), items);
	}

	@Override
	public void onListItemClick(ListView l, View v, int position, long id) {
		super.onListItemClick(l, v, position, id);
		if (isUsable()) {
			ListItemCheckBodyClass model = (ListItemCheckBodyClass) l.getItemAtPosition(position);
			// Only code and body_id are forwarded; no patient id passes through this screen.
			startActivity(new Intent(getActivity(), PatientCheckItemListActivity.class).putExtra("code", model.code)
					.putExtra("body_id", model.body_id));
		}
	}
}
