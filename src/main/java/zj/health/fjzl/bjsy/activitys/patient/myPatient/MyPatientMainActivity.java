/*
 * Hosts the patient screen, whose three tabs place their fragments into one container. onCreate
 * injects views, passes saved state on, titles the header with the patient's name and shows tab 0.
 * Each button handler marks its button selected, toggles the indicators, and asks the
 * FragmentPagerAdapter to instantiate its page in mContainer. The adapter reuses a fragment it
 * already added for a position rather than building a new one. The tab fragments read urls and
 * mark through getActivity().
 */
package zj.health.fjzl.bjsy.activitys.patient.myPatient;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import butterknife.InjectView;
import butterknife.OnClick;

import com.f2prateek.dart.InjectExtra;

import zj.health.fjzl.bjsy.AppContext;
import zj.health.fjzl.bjsy.BI;
import butterknife.ButterKnife;
import zj.health.fjzl.bjsy.HeaderView;
import zj.health.fjzl.bjsy.R;
import zj.health.fjzl.bjsy.base.BaseFragmentActivity;
import zj.health.fjzl.bjsy.util.ViewUtils;

/**
 * 患者管理－－> 我的患者
 */

public class MyPatientMainActivity extends BaseFragmentActivity {

    //医疗信息，病程记录，手术
    @InjectView(R.id.activity_1) Button activity_1;
    @InjectView(R.id.activity_2) Button activity_2;
    @InjectView(R.id.activity_3) Button activity_3;
    @InjectView(R.id.activity_1_view) View activity_1_view;
    @InjectView(R.id.activity_2_view) View activity_2_view;
    @InjectView(R.id.activity_3_view) View activity_3_view;
    /**
     * Filled from the intent by the extra injector. urls needs at least three entries because the
     * notes tab reads indexes 0 to 2.
     */
    @InjectExtra("urls") String[] urls;
    @InjectExtra("mark") String mark;

    @InjectView(R.id.list_container)
    FrameLayout mContainer;
    


    /**
     * getItem runs only the first time a position is instantiated; later instantiateItem calls
     * find the existing fragment by its tag. A position outside 0 to 2 yields null.
     */
    private FragmentPagerAdapter mFragmentPagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
        @Override
        public Fragment getItem(int position) {
            Fragment fragment = null;
            switch (position) {
                case 0:
                    fragment = new MyPatient1AndroidChartsMainFragment();
                    break;
                case 1:
                    fragment = new MyPatient2NotesMainFragment();
                    break;
                case 2:
                    fragment = new MyPatient3OperateMainFragment();
                    break;
            }
            return fragment;
        }

        @Override
        public int getCount() {
            return 3;
        }
    };

    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        setContentView(R.layout.layout_working_patient_manage_my_patient_main);
        // Views must be injected before the code below touches activity_1 and before the adapter
        // uses mContainer.
        ButterKnife.inject(this);
        init(state);
        HeaderView headerView = new HeaderView(this);
        headerView.setTitle(AppContext.patient_model.name);
        activity_1.setSelected(true);
        ViewUtils.setGone(activity_1_view, false);

        // Showing a tab takes three steps: instantiateItem adds or reattaches the fragment in a
        // pending transaction, setPrimaryItem makes it the current page, and finishUpdate commits
        // the transaction. Without finishUpdate, the fragment would not appear.
        Fragment fragment = (Fragment) mFragmentPagerAdapter.instantiateItem(mContainer, 0);
        mFragmentPagerAdapter.setPrimaryItem(mContainer, 0, fragment);
        mFragmentPagerAdapter.finishUpdate(mContainer);
    }

    private void init(Bundle savedInstanceState) {
        BI.restoreInstanceState(this, savedInstanceState);
    }

    /**
     * super runs first, then urls and mark are added to the same outState.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        BI.saveInstanceState(this, outState);
    }

    /**
     * Each tab handler selects exactly one button, passing false for that button's indicator and
     * true for the other two.
     */
    @OnClick(R.id.activity_1)
    public void activity_1() {
        activity_1.setSelected(true);
        activity_2.setSelected(false);
        activity_3.setSelected(false);
        ViewUtils.setGone(activity_1_view, false);
        ViewUtils.setGone(activity_2_view, true);
        ViewUtils.setGone(activity_3_view, true);

        Fragment fragment = (Fragment) mFragmentPagerAdapter.instantiateItem(mContainer, 0);
        mFragmentPagerAdapter.setPrimaryItem(mContainer, 0, fragment);
        mFragmentPagerAdapter.finishUpdate(mContainer);
    }

    @OnClick(R.id.activity_2)
    public void activity_2() {
        activity_1.setSelected(false);
        activity_2.setSelected(true);
        activity_3.setSelected(false);
        ViewUtils.setGone(activity_1_view, true);
        ViewUtils.setGone(activity_2_view, false);
        ViewUtils.setGone(activity_3_view, true);

        Fragment fragment = (Fragment) mFragmentPagerAdapter.instantiateItem(mContainer, 1);
        mFragmentPagerAdapter.setPrimaryItem(mContainer, 0, fragment);
        mFragmentPagerAdapter.finishUpdate(mContainer);
    }

    @OnClick(R.id.activity_3)
    public void activity_3() {
        activity_1.setSelected(false);
        activity_2.setSelected(false);
        activity_3.setSelected(true);
        ViewUtils.setGone(activity_1_view, true);
        ViewUtils.setGone(activity_2_view, true);
        ViewUtils.setGone(activity_3_view, false);

        Fragment fragment = (Fragment) mFragmentPagerAdapter.instantiateItem(mContainer, 2);
        mFragmentPagerAdapter.setPrimaryItem(mContainer, 0, fragment);
        mFragmentPagerAdapter.finishUpdate(mContainer);
    }

}
