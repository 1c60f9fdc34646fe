/*
 * Hosts two tabs, a nurse search list and a nurse step list, in one container. A
 * FragmentPagerAdapter is driven by hand instead of through a ViewPager. Each tab click calls
 * instantiateItem, setPrimaryItem and finishUpdate. setPrimaryItem changes the fragments' menu
 * visibility, and each fragment overrides setMenuVisibility to show or hide its own view. As a
 * result, both fragments can live in mContainer while only the selected one is visible. In
 * onCreate, the decrypted user role decides which tab opens first and whether the search tab is
 * shown at all.
 */
package zj.health.fjzl.bjsy.activitys.nurse;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import butterknife.InjectView;
import butterknife.OnClick;

import zj.health.fjzl.bjsy.AppConfig;
import zj.health.fjzl.bjsy.BI;
import butterknife.ButterKnife;
import zj.health.fjzl.bjsy.HeaderView;
import zj.health.fjzl.bjsy.R;
import zj.health.fjzl.bjsy.base.BaseFragmentActivity;
import zj.health.fjzl.bjsy.util.ViewUtils;

public class NurseMainActivity extends BaseFragmentActivity {
    /**
     * Marks the first button as selected and shows its indicator, hiding the other. It then makes
     * the search fragment primary.
     */
    @OnClick(R.id.activity_1)
    public void activity_1() {
        activity_1.setSelected(true);
        activity_3.setSelected(false);
        ViewUtils.setGone(activity_1_view, false);
        ViewUtils.setGone(activity_3_view, true);
        // instantiateItem returns the fragment already attached for this position if there is one,
        // and creates it through getItem otherwise.
        Fragment fragment = (Fragment) mFragmentPagerAdapter.instantiateItem(mContainer, 0);
        mFragmentPagerAdapter.setPrimaryItem(mContainer, 0, fragment);
        // finishUpdate commits the fragment transaction that instantiateItem started.
        mFragmentPagerAdapter.finishUpdate(mContainer);
    }

    /**
     * Mirrors activity_1 but selects the second button and instantiates the step fragment at
     * position 1.
     */
    @OnClick(R.id.activity_3)
    public void activity_3() {
        activity_1.setSelected(false);
        activity_3.setSelected(true);
        ViewUtils.setGone(activity_1_view, true);
        ViewUtils.setGone(activity_3_view, false);
        Fragment fragment = (Fragment) mFragmentPagerAdapter.instantiateItem(mContainer, 1);
        mFragmentPagerAdapter.setPrimaryItem(mContainer, 0, fragment);
        mFragmentPagerAdapter.finishUpdate(mContainer);
    }

    @InjectView(R.id.activity_1) Button activity_1;
    @InjectView(R.id.activity_3) Button activity_3;
    @InjectView(R.id.activity_1_view) View activity_1_view;
    @InjectView(R.id.activity_3_view) View activity_3_view;
    @InjectView(R.id.list_container) FrameLayout mContainer;
    @InjectView(R.id.button_line) View button_line;
    @InjectView(R.id.frame_layout_1) FrameLayout frame_layout_1;
    @InjectView(R.id.frame_layout_2) FrameLayout frame_layout_2;

    /**
     * Position 0 yields NurseSearchListFragment and position 1 yields NurseStepFragment. getCount
     * limits positions to these two, so the null default is never reached through normal adapter
     * use.
     */
    private FragmentPagerAdapter mFragmentPagerAdapter = new FragmentPagerAdapter(
            getSupportFragmentManager()) {
        @Override
        public Fragment getItem(int position) {
            Fragment fragment = null;
            switch (position) {
                case 0:
                    fragment = new NurseSearchListFragment();
                    break;
                case 1:
                    fragment = new NurseStepFragment();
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
        // Order matters: the layout must be set before injection, and injection must finish before
        // the role branch below touches the bound views.
        setContentView(R.layout.layout_working_nurse_main);
        ButterKnife.inject(this);
        init(savedInstanceState);
        new HeaderView(this).setTitle(R.string.working_action_5);
        // A role string containing "2" opens the search tab. Any other role hides frame_layout_1
        // and button_line, which leaves only the step tab, and selects it.
        if (AppConfig.getInstance(this).getDecrypt("role").contains("2")) {
            activity_1.setSelected(true);
            ViewUtils.setGone(activity_1_view, false);
            Fragment fragment = (Fragment) mFragmentPagerAdapter.instantiateItem(mContainer, 0);
            mFragmentPagerAdapter.setPrimaryItem(mContainer, 0, fragment);
            mFragmentPagerAdapter.finishUpdate(mContainer);
        } else {
            activity_1.setSelected(false);
            activity_3.setSelected(true);
            ViewUtils.setGone(frame_layout_1, true);
            ViewUtils.setGone(button_line, true);
            ViewUtils.setGone(activity_3_view, false);
            Fragment fragment = (Fragment) mFragmentPagerAdapter.instantiateItem(mContainer, 1);
            mFragmentPagerAdapter.setPrimaryItem(mContainer, 0, fragment);
            mFragmentPagerAdapter.finishUpdate(mContainer);
        }
    }

    private void init(Bundle savedInstanceState) {
        BI.restoreInstanceState(this, savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        BI.saveInstanceState(this, outState);
    }
}
