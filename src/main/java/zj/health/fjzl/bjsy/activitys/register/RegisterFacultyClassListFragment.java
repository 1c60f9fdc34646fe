/*
 * Shows a paged list of RegisterFacultyModel items for the group id passed as an argument. Tapping
 * a row opens RegisterFacultyMainActivity with that item's id and name. newInstance stores the id
 * in the arguments, onCreate reads it back into the field, and createLoader then builds a
 * RegisterFacultyClassTask with it. createAdapter also gives the adapter to the hosting activity,
 * so the fragment must be hosted by a RegisterFacultyClassListActivity.
 */
package zj.health.fjzl.bjsy.activitys.register;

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
 * 今日科室: the faculties of the group in the "id" argument; a tap opens the booking form.
 */
public class RegisterFacultyClassListFragment extends PagedItemFragment<RegisterFacultyModel> {

	/**
	 * The group id read from the arguments in onCreate; it stays 0 until then.
	 */
	long id;

	/**
	 * Passing the id through a Bundle rather than a constructor lets it be read again when the
	 * system recreates the fragment from its arguments.
	 */
	public static RegisterFacultyClassListFragment newInstance(long id) {
		RegisterFacultyClassListFragment f = new RegisterFacultyClassListFragment();
		Bundle bundle = new Bundle();
		bundle.putLong("id", id);
		f.setArguments(bundle);
		return f;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// getArguments is null when the fragment was not built through newInstance, and this line
		// would then throw.
		id = getArguments().getLong("id");
	}

	@Override
	protected List<RegisterFacultyModel> createListData() {
		return new ArrayList<RegisterFacultyModel>();
	}

	@Override
	protected ListPagerRequestListener createLoader() {
		// This reads the field filled in onCreate, so it depends on onCreate having run first.
		return new RegisterFacultyClassTask(getActivity(), this).setParams(id);
	}

	@Override
	protected FactoryAdapter<RegisterFacultyModel> createAdapter(List<RegisterFacultyModel> items) {
		// The hosting activity is cast to RegisterFacultyClassListActivity on the next line, so
		// any other host throws ClassCastException.
		ListItemRegisterFacultyClassListAdapter adapter = new ListItemRegisterFacultyClassListAdapter(getActivity(), items);
		((RegisterFacultyClassListActivity) getActivity()).setAdapter(adapter);
		return adapter;
	}

	@Override
	public void onListItemClick(ListView l, View v, int position, long id) {
		super.onListItemClick(l, v, position, id);
		// Inside this method the id parameter is the row id passed by the list; it hides the field
		// of the same name.
		if (isUsable()) {
			RegisterFacultyModel model = (RegisterFacultyModel) l.getItemAtPosition(position);
			startActivity(new Intent(getActivity(), RegisterFacultyMainActivity.class)
					.putExtra("id", model.id).putExtra("name", model.name));
		}
	}
}
