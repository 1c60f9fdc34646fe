/*
 * Screen listing education items for one patient. It inflates the shared list layout, binds the
 * search view, sets the title, shows and configures the search bar, and places an
 * EducationClassListFragment for patient_id into list_container. A submitted search opens
 * EducationSearchListActivity with the keyword and patient_id.
 */
package zj.health.fjzl.bjsy.activitys.patient.myPatient;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import butterknife.InjectView;

import com.f2prateek.dart.InjectExtra;

import zj.health.fjzl.bjsy.BI;
import butterknife.ButterKnife;
import zj.health.fjzl.bjsy.CustomSearchView;
import zj.health.fjzl.bjsy.HeaderView;
import zj.health.fjzl.bjsy.R;
import zj.health.fjzl.bjsy.base.BaseFragmentActivity;
import zj.health.fjzl.bjsy.util.ViewUtils;

/**
 * 宣教信息列表界面
 */
public class EducationClassListActivity extends BaseFragmentActivity implements CustomSearchView.OnSearchListener {
    @InjectExtra("patient_id") long patient_id;
    @InjectView(R.id.search) LinearLayout        search;

    /**
     * Created in onCreate with this activity as both context and search listener.
     */
    private CustomSearchView                    searchView;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_list_fragment);
        // Must follow setContentView, because the search view is looked up in the inflated layout
        // and is used a few lines later.
        ButterKnife.inject(this);
        init(savedInstanceState);
		HeaderView headerView = new HeaderView(this);
        headerView.setTitle(R.string.my_patient_action_3_education_send);
        ViewUtils.setGone(search, false);
        searchView = new CustomSearchView(this);
        searchView.setGoneButton(false).setHint(R.string.my_patient_operation_appiontment_type_1_search_tip).setOnSearchListener(this);
        // Comes after init, so the fragment uses patient_id as it is after the restore call.
        initUI();
	}

    private void initUI() {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.list_container, EducationClassListFragment.newInstance(patient_id))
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
    public void search(String text) {
        startActivity(new Intent(this, EducationSearchListActivity.class)
                .putExtra("keyword", text)
                .putExtra("patient_id", patient_id));
    }

    @Override
    public boolean verify(String text) {
        return true;
    }
}
