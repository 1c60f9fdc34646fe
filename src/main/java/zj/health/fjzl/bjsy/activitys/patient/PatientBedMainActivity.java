/*
 * Shows a ward's bed list with a search box. onCreate sets the layout, titles the header with
 * room_name, builds the search view, then places a PatientBedListFragment for ward into
 * list_container. The list adapter arrives later through setAdapter, which points the search
 * view's filter at it, and each search query is run through that adapter's filter.
 */
package zj.health.fjzl.bjsy.activitys.patient;

import android.os.Bundle;

import com.f2prateek.dart.InjectExtra;

import zj.health.fjzl.bjsy.BI;
import butterknife.ButterKnife;
import zj.health.fjzl.bjsy.CustomSearchView;
import zj.health.fjzl.bjsy.HeaderView;
import zj.health.fjzl.bjsy.R;
import zj.health.fjzl.bjsy.activitys.adapter.ListItemPatientBedListAdapter;
import zj.health.fjzl.bjsy.base.BaseFragmentActivity;

/**
 * 病人床位列表(搜索)
 * 
 */
public class PatientBedMainActivity extends BaseFragmentActivity implements
		CustomSearchView.OnSearchListener {

	@InjectExtra("room_name")
	String room_name;
	@InjectExtra("ward")
	Long ward;

	private CustomSearchView searchView;
	private ListItemPatientBedListAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.layout_search_list_fragment);
		// ButterKnife looks views up in the content view, so setContentView has to come first.
		ButterKnife.inject(this);

		init(savedInstanceState);
		new HeaderView(this).setTitle(room_name);

		searchView = new CustomSearchView(this);
		searchView.setGoneButton(true).setHint(R.string.patient_tip_14)
				.setOnSearchListener(this);

		intDatas();
	}

	/**
	 * searchView is dereferenced here, so this must run after onCreate has built it; search() in
	 * turn depends on an adapter having been set here.
	 */
	public void setAdapter(ListItemPatientBedListAdapter adapter) {
		this.adapter = adapter;
		this.searchView.setFilter(adapter.getFilter());
	}

	private void intDatas() {
		getSupportFragmentManager().beginTransaction()
				.replace(R.id.list_container, PatientBedListFragment.newInstance(ward))
				.commit();
	}

	private void init(Bundle savedInstanceState) {
		BI.restoreInstanceState(this, savedInstanceState);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		BI.saveInstanceState(this, outState);
	}

	@Override
	public void search(String str) {
		this.adapter.getFilter().filter(str);
	}

	/**
	 * Every query, including an empty one, is accepted and passed on to search.
	 */
	@Override
	public boolean verify(String str) {
		return true;
	}

}
