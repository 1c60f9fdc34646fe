/*
 * Sets the title from the "flag" extra, reports search box events to verify and search, and places
 * ContactUserFacultyFragment in the list container. setSearchAdapter supplies the list's adapter,
 * and setItems snapshots its rows while no search is shown. A search sends
 * ContactDoctorSearchTask, and onLoadFinish puts the results into that same adapter. An empty
 * query puts the snapshot back.
 */
package zj.health.fjzl.bjsy.activitys.contact;

import android.os.Bundle;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import zj.health.fjzl.bjsy.CustomSearchView;
import zj.health.fjzl.bjsy.HeaderView;
import zj.health.fjzl.bjsy.R;
import zj.health.fjzl.bjsy.activitys.adapter.ListItemContactSearchAdapter;
import zj.health.fjzl.bjsy.activitys.contact.task.ContactDoctorSearchTask;
import zj.health.fjzl.bjsy.base.BaseLoadingFragmentActivity;
import zj.health.fjzl.bjsy.model.ListItemSearchUserModel;
import zj.health.fjzl.bjsy.util.Toaster;

/**
 * Finds doctors by name (flag 0: the staff phone book, 1: adding a friend). Until a search the
 * list shows the doctors the user may know (ContactUserFacultyFragment); a search shows its
 * results in the same list, and an empty search brings the suggestions back.
 */
public class ContactDeptDoctorSearchActivity extends BaseLoadingFragmentActivity<ArrayList<ListItemSearchUserModel>>
		implements CustomSearchView.OnSearchListener {

	/**
	 * Null until setSearchAdapter is called; while it is null, onLoadFinish and the reset in
	 * verify do nothing.
	 */
	private ListItemContactSearchAdapter adapter;
	private List<ListItemSearchUserModel> items = new ArrayList<ListItemSearchUserModel>();
	/**
	 * True while the adapter shows search results rather than suggestions. It decides whether
	 * setItems may take a snapshot and whether an empty query restores one.
	 */
	private boolean searched;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_search_list_fragment);
		int flag = getIntent().getIntExtra("flag", 0);
		new HeaderView(this).setTitle(flag == 0 ? R.string.contact_list_worker_tel : R.string.contact_add_friend);
		new CustomSearchView(this).setHint(R.string.contact_doctor_search_tip).setOnSearchListener(this);
		// On recreation the fragment manager restores the fragment already added, so adding it
		// again here would stack a second copy.
		if (savedInstanceState == null) {
			getSupportFragmentManager().beginTransaction()
					.add(R.id.list_container, ContactUserFacultyFragment.newInstace()).commit();
		}
	}

	public void setSearchAdapter(ListItemContactSearchAdapter adapter) {
		this.adapter = adapter;
	}

	/** The suggestions loaded so far. */
	public void setItems(List<ListItemSearchUserModel> page) {
		// Copies the adapter's current rows rather than the page argument, so the snapshot holds
		// every suggestion shown so far. It is skipped during a search so results never overwrite
		// it.
		if (!searched) {
			items = new ArrayList<ListItemSearchUserModel>(adapter.getCount());
			for (int i = 0; i < adapter.getCount(); i++) {
				items.add(adapter.getItem(i));
			}
		}
	}

	@Override
	public boolean verify(String text) {
		// Whitespace-only text counts as empty. After a search it brings the suggestions back,
		// otherwise it shows the tip, and in both cases the method returns false.
		if (TextUtils.isEmpty(text.trim())) {
			if (searched && adapter != null) {
				searched = false;
				adapter.setList(items);
			} else {
				Toaster.show(this, R.string.contact_doctor_search_tip);
			}
			return false;
		}
		return true;
	}

	@Override
	public void search(String text) {
		new ContactDoctorSearchTask(this, this).setParams(text.trim()).requestIndex();
	}

	@Override
	public void onLoadFinish(ArrayList<ListItemSearchUserModel> result) {
		if (adapter != null) {
			// Set only when an adapter exists, which keeps the flag in step with what the list
			// actually shows.
			searched = true;
			adapter.setList(result);
			if (result.isEmpty()) {
				Toaster.show(this, R.string.list_empty);
			}
		}
	}
}
