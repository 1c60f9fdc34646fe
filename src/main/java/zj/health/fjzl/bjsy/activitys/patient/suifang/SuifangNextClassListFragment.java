/*
 * Lists the sub-classes under one follow-up class and opens their contents on tap. newInstance
 * stores the parent id in the arguments, and createLoader reads it back to set up a
 * SuifangNextClassListTask. A tap sends the chosen sub-class's id and name to
 * SuifangContentListActivity.
 */
package zj.health.fjzl.bjsy.activitys.patient.suifang;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import zj.fjzlpt.doctor.ListPagerRequestListener;
import zj.health.fjzl.bjsy.activitys.adapter.ListItemSuifangClassListAdapter;
import zj.health.fjzl.bjsy.activitys.patient.model.ListItemSuifangClass;
import zj.health.fjzl.bjsy.activitys.patient.suifang.task.SuifangNextClassListTask;
import zj.health.fjzl.bjsy.adapter.FactoryAdapter;
import zj.health.fjzl.bjsy.ui.PagedItemFragment;

/**
 * The sub-classes of one follow-up template class.
 */
public class SuifangNextClassListFragment extends PagedItemFragment<ListItemSuifangClass> {

	/**
	 * Use this factory rather than the constructor: createLoader reads "id" from getArguments(),
	 * which would be null for a fragment created without it.
	 */
	public static SuifangNextClassListFragment newInstance(long id) {
		SuifangNextClassListFragment f = new SuifangNextClassListFragment();
		Bundle args = new Bundle();
		args.putLong("id", id);
		f.setArguments(args);
		return f;
	}

	@Override
	protected List<ListItemSuifangClass> createListData() {
		return new ArrayList<ListItemSuifangClass>();
	}

	@Override
	protected ListPagerRequestListener createLoader() {
		return new SuifangNextClassListTask(getActivity(), this).setParams(getArguments().getLong("id"));
	}

	@Override
	protected FactoryAdapter<ListItemSuifangClass> createAdapter(List<ListItemSuifangClass> items) {
		return new ListItemSuifangClassListAdapter(getActivity(), items);
	}

	@Override
	public void onListItemClick(ListView l, View v, int position, long id) {
		super.onListItemClick(l, v, position, id);
		// The item is cast from getItemAtPosition, so the adapter must hold ListItemSuifangClass
		// objects at every clickable position.
		if (isUsable()) {
			ListItemSuifangClass model = (ListItemSuifangClass) l.getItemAtPosition(position);
			startActivity(new Intent(getActivity(), SuifangContentListActivity.class).putExtra("id", model.id)
					.putExtra("name", model.name));
		}
	}
}
