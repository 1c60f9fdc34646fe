/*
 * Lists the faculties under one class id and returns the picked faculty to the calling screen.
 * newInstance stores the id and the loader fetches with it; createAdapter also hands its adapter
 * to the host activity. A click sets RESULT_OK with faculty_name and faculty_id on the host and
 * finishes it.
 */
package zj.health.fjzl.bjsy.activitys.patient.myPatient;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import zj.fjzlpt.doctor.ListPagerRequestListener;
import zj.health.fjzl.bjsy.activitys.adapter.ListItemRegisterFacultyClassListAdapter;
import zj.health.fjzl.bjsy.activitys.register.model.RegisterFacultyModel;
import zj.health.fjzl.bjsy.activitys.register.task.RegisterFacultyClassTask;
import zj.health.fjzl.bjsy.adapter.FactoryAdapter;
import zj.health.fjzl.bjsy.ui.PagedItemFragment;

/**
 * The faculties of one class. The picked one goes back as "faculty_name" and "faculty_id".
 */
public class RegisterNextFacultyClassLsitFragment extends PagedItemFragment<RegisterFacultyModel> {

	public static RegisterNextFacultyClassLsitFragment newInstance(long id) {
		RegisterNextFacultyClassLsitFragment f = new RegisterNextFacultyClassLsitFragment();
		Bundle args = new Bundle();
		args.putLong("id", id);
		f.setArguments(args);
		return f;
	}

	@Override
	protected List<RegisterFacultyModel> createListData() {
		return new ArrayList<RegisterFacultyModel>();
	}

	@Override
	protected ListPagerRequestListener createLoader() {
		return new RegisterFacultyClassTask(getActivity(), this).setParams(getArguments().getLong("id"));
	}

	@Override
	protected FactoryAdapter<RegisterFacultyModel> createAdapter(List<RegisterFacultyModel> items) {
		ListItemRegisterFacultyClassListAdapter adapter = new ListItemRegisterFacultyClassListAdapter(getActivity(), items);
		((RegisterNextFacultyClassListActivity) getActivity()).setAdapter(adapter);
		return adapter;
	}

	@Override
	public void onListItemClick(ListView l, View v, int position, long id) {
		super.onListItemClick(l, v, position, id);
		if (isUsable()) {
			RegisterFacultyModel model = (RegisterFacultyModel) l.getItemAtPosition(position);
			// The result goes on the host activity, not the fragment, since the activity is what
			// was started for a result.
			getActivity().setResult(android.app.Activity.RESULT_OK, new Intent().putExtra("faculty_name", model.name)
					.putExtra("faculty_id", model.id));
			getActivity().finish();
		}
	}
}
