/*
 * Shows one faculty class's list. id, name and flag come from the starting intent on first launch
 * and from saved state after recreation. name becomes the header title and id is passed to the
 * list fragment. setAdapter stores the list adapter and gives its filter to the search view, and
 * search() runs typed text through that same filter.
 */
package zj.health.fjzl.bjsy.activitys.patient.myPatient;

import android.os.Bundle;

import zj.health.fjzl.bjsy.BI;
import zj.health.fjzl.bjsy.CustomSearchView;
import zj.health.fjzl.bjsy.HeaderView;
import zj.health.fjzl.bjsy.R;
import zj.health.fjzl.bjsy.activitys.adapter.ListItemRegisterFacultyClassListAdapter;
import zj.health.fjzl.bjsy.base.BaseFragmentActivity;

public class RegisterNextFacultyClassListActivity extends
		BaseFragmentActivity implements CustomSearchView.OnSearchListener {

	String name;
	long id;
	int flag;
	private ListItemRegisterFacultyClassListAdapter adapter;
	private CustomSearchView searchView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_search_list_fragment);
		init(savedInstanceState);
		new HeaderView(this).setTitle(name);
		// searchView must exist before any setAdapter call, since setAdapter sets a filter on it.
		searchView = new CustomSearchView(this);
		searchView.setGoneButton(true).setHint(R.string.register_tip_19)
				.setOnSearchListener(this);

		initUI();
	}

	private void init(Bundle savedInstanceState) {
		if (savedInstanceState == null) {
			id = getIntent().getLongExtra("id", 0);
			flag = getIntent().getIntExtra("flag", 0);
			name = getIntent().getStringExtra("name");
		} else {
			BI.restoreInstanceState(this, savedInstanceState);
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		BI.saveInstanceState(this, outState);
	}

	public void setAdapter(ListItemRegisterFacultyClassListAdapter adapter) {
		this.adapter = adapter;
		searchView.setFilter(adapter.getFilter());
	}

	private void initUI() {
		getSupportFragmentManager()
				.beginTransaction()
				.replace(
						R.id.list_container,
						RegisterNextFacultyClassLsitFragment.newInstance(id))
				.commit();
	}

	@Override
	public void search(String text) {
		// Depends on setAdapter having run first; until then adapter is null.
		adapter.getFilter().filter(text);
	}

	@Override
	public boolean verify(String text) {
		// Every query is accepted, so no text is rejected before search.
		return true;
	}
}
