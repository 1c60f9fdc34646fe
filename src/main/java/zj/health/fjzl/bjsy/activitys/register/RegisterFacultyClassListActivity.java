/*
 * Shows a searchable list for the id it was opened with. It takes id, flag and name from the
 * launching Intent or from saved state, puts name in the header, and places a list fragment built
 * from id into list_container. Typed keywords are filtered through the adapter handed to
 * setAdapter, which also gives its filter to the search view.
 */
package zj.health.fjzl.bjsy.activitys.register;

import android.os.Bundle;

import zj.health.fjzl.bjsy.BI;
import zj.health.fjzl.bjsy.CustomSearchView;
import zj.health.fjzl.bjsy.HeaderView;
import zj.health.fjzl.bjsy.R;
import zj.health.fjzl.bjsy.activitys.adapter.ListItemRegisterFacultyClassListAdapter;
import zj.health.fjzl.bjsy.base.BaseFragmentActivity;

public class RegisterFacultyClassListActivity extends BaseFragmentActivity implements CustomSearchView.OnSearchListener {

   private ListItemRegisterFacultyClassListAdapter adapter;
   long id;
   int flag;
   String name;

   private CustomSearchView searchView;

   @Override
   protected void onCreate(final Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.layout_search_list_fragment);
      // init has to run before the header title and initUI, since both read the fields it sets.
      init(savedInstanceState);
      new HeaderView(this).setTitle(name);
      searchView = new CustomSearchView(this);
      searchView.setGoneButton(true).setHint(R.string.register_tip_19).setOnSearchListener(this);
      initUI();
   }

   private void init(final Bundle savedInstanceState) {
      if (savedInstanceState == null) {
         // Missing extras fall back to 0 for id and flag and to null for name.
         id = getIntent().getLongExtra("id", 0);
         flag = getIntent().getIntExtra("flag", 0);
         name = getIntent().getStringExtra("name");
      } else
         BI.restoreInstanceState(this, savedInstanceState);
   }

   @Override
   protected void onSaveInstanceState(final Bundle outState) {
      super.onSaveInstanceState(outState);
      BI.saveInstanceState(this, outState);
   }

   public void setAdapter(final ListItemRegisterFacultyClassListAdapter adapter) {
      this.adapter = adapter;
      // The search view gets the adapter's own filter, so both filter the same list.
      searchView.setFilter(adapter.getFilter());
   }

   @Override
   public boolean verify(final String keywords) {
      // Every keyword is accepted, so no input is turned away before search runs.
      return true;
   }

   private void initUI() {
      // replace rather than add leaves one list fragment in the container even when onCreate runs
      // again after the activity is recreated.
      getSupportFragmentManager().beginTransaction().replace(R.id.list_container, RegisterFacultyClassListFragment.newInstance(id)).commit();
   }

   @Override
   public void search(final String name) {
      // Filtering works on the adapter last passed to setAdapter, so search depends on that call
      // having happened first.
      adapter.getFilter().filter(name);
   }
}
