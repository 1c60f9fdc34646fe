/*
 * Shows a paged list of drugs that match a keyword, on top of PagedItemFragment. It supplies an
 * empty backing list, a DrugSearchListTask loader carrying the keyword, and the drug class
 * adapter. Its arguments are read in onCreate, so instances must come from newInstance. A tap
 * opens DrugDetailActivity with the tapped row's id and name.
 */
package zj.health.fjzl.bjsy.activitys.drug;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import zj.fjzlpt.doctor.ListPagerRequestListener;
import zj.health.fjzl.bjsy.activitys.adapter.ListItemDrugClassListAdapter;
import zj.health.fjzl.bjsy.activitys.drug.model.DrugClassModel;
import zj.health.fjzl.bjsy.activitys.drug.task.DrugSearchListTask;
import zj.health.fjzl.bjsy.adapter.FactoryAdapter;
import zj.health.fjzl.bjsy.ui.PagedItemFragment;

/**
 * 药品搜索结果: drugs found by the keyword; a tap opens the drug's detail.
 */
public class DrugSearchListFragment extends PagedItemFragment<DrugClassModel> {

	long hospital_id;
	String keyword;

	/**
	 * Packs both values into the arguments bundle, which is where onCreate reads them back.
	 */
	public static DrugSearchListFragment newInstance(long hospital_id, String keyword) {
		DrugSearchListFragment f = new DrugSearchListFragment();
		Bundle bundle = new Bundle();
		bundle.putLong("hospital_id", hospital_id);
		bundle.putString("keyword", keyword);
		f.setArguments(bundle);
		return f;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		hospital_id = getArguments().getLong("hospital_id");
		keyword = getArguments().getString("keyword");
	}

	/**
	 * Only changes the field; the new keyword is used the next time createLoader runs.
	 */
	public void setKeyword(String keyword) {
		this.keyword = keyword;
	}

	@Override
	protected List<DrugClassModel> createListData() {
		return new ArrayList<DrugClassModel>();
	}

	@Override
	protected ListPagerRequestListener createLoader() {
		// The keyword is read when the loader is created, not when the fragment is built.
		return new DrugSearchListTask(getActivity(), this).setParams(keyword);
	}

	@Override
	protected FactoryAdapter<DrugClassModel> createAdapter(List<DrugClassModel> items) {
		return new ListItemDrugClassListAdapter(getActivity(), items);
	}

	@Override
	public void onListItemClick(ListView l, View v, int position, long id) {
		super.onListItemClick(l, v, position, id);
		// The detail screen is started only when isUsable() holds; the superclass still receives
		// every tap first.
		if (isUsable()) {
			// Reads the row through the list view, so getItemAtPosition maps the position through
			// any header views.
			DrugClassModel model = (DrugClassModel) l.getItemAtPosition(position);
			startActivity(new Intent(getActivity(), DrugDetailActivity.class)
					.putExtra("id", model.id).putExtra("name", model.name));
		}
	}
}
