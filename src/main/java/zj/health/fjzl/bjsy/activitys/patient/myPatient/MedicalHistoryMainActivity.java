/*
 * Hosts a two-tab medical history screen for one patient. Two buttons pick the tab and each shows
 * its own indicator view. A FragmentPagerAdapter is driven by hand against the mContainer
 * FrameLayout: tab 0 is a MedicalHistoryFragment for patient_id and tab 1 is a FragmentTest. Each
 * switch calls instantiateItem, setPrimaryItem and finishUpdate in that order. Fragments are
 * therefore added once and later reattached, and MedicalHistoryFragment hides its own root view
 * when it stops being primary.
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

import zj.health.fjzl.bjsy.BI;
import butterknife.ButterKnife;
import zj.health.fjzl.bjsy.HeaderView;
import zj.health.fjzl.bjsy.R;
import zj.health.fjzl.bjsy.activitys.FragmentTest;
import zj.health.fjzl.bjsy.base.BaseFragmentActivity;
import zj.health.fjzl.bjsy.util.ViewUtils;

public class MedicalHistoryMainActivity extends BaseFragmentActivity {
    @InjectExtra("bah")
    String bah;
    @InjectExtra("patient_id")
    long patient_id;
    @InjectView(R.id.activity_1)
    Button activity_1;
    @InjectView(R.id.activity_3)
    Button activity_3;
    @InjectView(R.id.activity_1_view)
    View activity_1_view;
    @InjectView(R.id.activity_3_view)
    View activity_3_view;
    @InjectView(R.id.list_container)
    FrameLayout mContainer;
    @InjectView(R.id.line)
    View line;
    @InjectView(R.id.frame_2)
    FrameLayout frame_2;

    /**
     * instantiateItem calls getItem only when no fragment is tagged yet for that position. getItem
     * reads patient_id at that moment, so the field must already be set. Positions other than 0
     * and 1 yield null.
     */
    private FragmentPagerAdapter mFragmentPagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
        @Override
        public Fragment getItem(int position) {
            Fragment fragment = null;
            switch (position) {
                case 0:
                    fragment = new MedicalHistoryFragment().setPatient(patient_id);
                    break;
                case 1:
                    fragment = new FragmentTest();
                    break;
            }
            return fragment;
        }

        @Override
        public int getCount() {
            return 2;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_working_patient_manage_my_patient_medical_history);
        ButterKnife.inject(this);
        // The saved Bundle is passed to BI here, before the first instantiateItem below, where
        // getItem reads patient_id.
        init(savedInstanceState);
        // Starting layout: line and frame_2 get setGone true, and the tab 0 button is selected
        // with its indicator set not gone.
        ViewUtils.setGone(line, true);
        ViewUtils.setGone(frame_2, true);
        new HeaderView(this).setTitle(R.string.my_patient_action_2_1_title);
        activity_1.setSelected(true);
        ViewUtils.setGone(activity_1_view, false);


        // Opens tab 0 at start. finishUpdate commits the fragment transaction that instantiateItem
        // began. After recreation, the fragment already tagged in the fragment manager is reused
        // instead of calling getItem.
        Fragment pfragment = (Fragment) mFragmentPagerAdapter.instantiateItem(mContainer, 0);
        mFragmentPagerAdapter.setPrimaryItem(mContainer, 0, pfragment);
        mFragmentPagerAdapter.finishUpdate(mContainer);
    }

    private void init(Bundle savedInstanceState) {
        BI.restoreInstanceState(this, savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        BI.saveInstanceState(this, outState);
    }

    /**
     * Selects tab 0, marks tab 1's indicator gone and makes the tab 0 fragment primary, reusing
     * the instance the fragment manager already holds.
     */
    @OnClick(R.id.activity_1)
    public void activity_1() {
        activity_1.setSelected(true);
        activity_3.setSelected(false);
        ViewUtils.setGone(activity_1_view, false);
        ViewUtils.setGone(activity_3_view, true);

        Fragment pfragment = (Fragment) mFragmentPagerAdapter.instantiateItem(mContainer, 0);
        mFragmentPagerAdapter.setPrimaryItem(mContainer, 0, pfragment);
        mFragmentPagerAdapter.finishUpdate(mContainer);
    }

    @OnClick(R.id.activity_3)
    public void activity_3() {
        activity_1.setSelected(false);
        activity_3.setSelected(true);
        ViewUtils.setGone(activity_1_view, true);
        ViewUtils.setGone(activity_3_view, false);

        // Tab 1's fragment is added or reattached and passed as the primary object, which makes it
        // the page whose view stays visible.
        Fragment pfragment = (Fragment) mFragmentPagerAdapter.instantiateItem(mContainer, 1);
        mFragmentPagerAdapter.setPrimaryItem(mContainer, 0, pfragment);
        mFragmentPagerAdapter.finishUpdate(mContainer);
    }
}
