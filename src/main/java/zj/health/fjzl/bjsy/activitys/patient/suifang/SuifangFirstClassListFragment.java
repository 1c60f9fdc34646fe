/*
 * Shows the top level of follow-up template classes as a paged list and opens the next level on
 * tap. The base PagedItemFragment is given a SuifangFirstClassListTask created with this fragment
 * as target, plus a ListItemSuifangClassListAdapter over a fresh item list. A tap passes the
 * chosen class's id and name to SuifangNextClassListActivity.
 */
package zj.health.fjzl.bjsy.activitys.patient.suifang;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import zj.fjzlpt.doctor.ListPagerRequestListener;
import zj.health.fjzl.bjsy.activitys.adapter.ListItemSuifangClassListAdapter;
import zj.health.fjzl.bjsy.activitys.patient.model.ListItemSuifangClass;
import zj.health.fjzl.bjsy.activitys.patient.suifang.task.SuifangFirstClassListTask;
import zj.health.fjzl.bjsy.adapter.FactoryAdapter;
import zj.health.fjzl.bjsy.ui.PagedItemFragment;

/**
 * The classes of follow-up templates.
 */
public class SuifangFirstClassListFragment extends PagedItemFragment<ListItemSuifangClass> {

	public static SuifangFirstClassListFragment newInstance() {
		return new SuifangFirstClassListFragment();
	}

	@Override
	protected List<ListItemSuifangClass> createListData() {
		return new ArrayList<ListItemSuifangClass>();
	}

	@Override
	protected ListPagerRequestListener createLoader() {
		return new SuifangFirstClassListTask(getActivity(), this);
	}

	@Override
	protected FactoryAdapter<ListItemSuifangClass> createAdapter(List<ListItemSuifangClass> items) {
		return new ListItemSuifangClassListAdapter(getActivity(), items);
	}

	@Override
	public void onListItemClick(ListView l, View v, int position, long id) {
		super.onListItemClick(l, v, position, id);
		// Nothing starts unless isUsable() allows it, so taps arriving when it returns false end
		// after the base handling.
		if (isUsable()) {
			ListItemSuifangClass model = (ListItemSuifangClass) l.getItemAtPosition(position);
			startActivity(new Intent(getActivity(), SuifangNextClassListActivity.class).putExtra("id", model.id)
					.putExtra("name", model.name));
		}
	}
}
