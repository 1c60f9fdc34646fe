/*
 * Hosts a drug search results fragment under a search box and reruns the search when the entered
 * text changes. keyword and hospital_id come from the intent or saved state, are used to build the
 * fragment, and are saved again for recreation. A new search updates the fragment's keyword and
 * its loader's parameters, then forces a refresh.
 */
package zj.health.fjzl.bjsy.activitys.drug;

import android.os.Bundle;

import zj.health.fjzl.bjsy.CustomSearchView;
import zj.health.fjzl.bjsy.HeaderView;
import zj.health.fjzl.bjsy.BI;
import zj.health.fjzl.bjsy.R;
import zj.health.fjzl.bjsy.activitys.drug.task.DrugSearchListTask;
import zj.health.fjzl.bjsy.base.BaseFragmentActivity;

public class DrugSearchListActivity extends BaseFragmentActivity implements CustomSearchView.OnSearchListener {

    String keyword;

    long hospital_id;

    private CustomSearchView searchView;
    private DrugSearchListFragment fragment;
    @Override
    protected void onCreate(Bundle _savedInstanceState) {
        super.onCreate(_savedInstanceState);
        setContentView(R.layout.layout_search_list_fragment);
        // init must run before initUI, because the fragment is built from keyword and hospital_id.
        init(_savedInstanceState);
        initUI();
        new HeaderView(this).setTitle(R.string.drug_search_title);
        searchView = new CustomSearchView(this);
        searchView.setGoneButton(false).setText(keyword).setHint(R.string.drug_search_tip).setOnSearchListener(this);
    }

    private void init(Bundle _savedInstanceState){
        if(_savedInstanceState == null){
            keyword = getIntent().getStringExtra("keyword");
            hospital_id = getIntent().getLongExtra("hospital_id", 0);
        }else{
            BI.restoreInstanceState(this, _savedInstanceState);
        }
    }

    private void initUI(){
        fragment = DrugSearchListFragment.newInstance(hospital_id, keyword);
        // Runs on every onCreate, so after recreation a fresh fragment replaces whatever
        // list_container held.
        getSupportFragmentManager().beginTransaction().replace(R.id.list_container, fragment).commit();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        BI.saveInstanceState(this, outState);
    }

    @Override
    public boolean verify(String _text) {
        return true;
    }

    @Override
    public void search(String _text) {
        // Acts only when a keyword already exists and differs from the new text. With keyword
        // "aspirin", searching "aspirin" does nothing and "ibuprofen" reloads. A null starting
        // keyword means no search ever runs.
        if(fragment != null && keyword != null && !keyword.equals(_text)){
            keyword = _text;
            fragment.setKeyword(keyword);

            // The cast assumes the fragment's loader is a DrugSearchListTask.
            DrugSearchListTask task = (DrugSearchListTask)fragment.getLoader();
            task.setParams(keyword);
            fragment.forceRefresh();
        }
    }
}
