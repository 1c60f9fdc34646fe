/*
 * Hosts a two-tab screen for one patient, where the first tab shows CheckHistoryFragment for
 * patient_id and the second shows a FragmentTest. A FragmentPagerAdapter is driven by hand without
 * a ViewPager. Each tab handler calls instantiateItem, removes whatever fragment fills the
 * container, marks the new fragment as primary and commits with finishUpdate. bah and patient_id
 * come from intent extras and saved state, and the buttons' selected flags and the indicator
 * visibility track which tab is shown.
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

public class CheckHistoryMainActivity extends BaseFragmentActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_working_patient_manage_my_patient_medical_history);
		ButterKnife.inject(this);
		// Restoring saved state before the first instantiateItem below means getItem reads the
		// restored patient_id when it builds the fragment.
		init(savedInstanceState);

		new HeaderView(this).setTitle(R.string.my_patient_action_2_2_title);

		activity_1.setSelected(true);
		ViewUtils.setGone(activity_1_view, false);

		// instantiateItem reuses a fragment that the manager already holds under the adapter's tag
		// for position 0, for example after recreation, and calls getItem only otherwise;
		// finishUpdate commits the pending transaction.
		Fragment f = (Fragment) mFragmentPagerAdapter.instantiateItem(
				mContainer, 0);
		mFragmentPagerAdapter.setPrimaryItem(mContainer, 0, f);
		mFragmentPagerAdapter.finishUpdate(mContainer);
	}

	@InjectExtra("bah")
	String bah;
	@InjectExtra("patient_id")
	long patient_id;

	private void init(Bundle savedInstanceState) {

		BI.restoreInstanceState(this, savedInstanceState);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		BI.saveInstanceState(this, outState);
	}

	@InjectView(R.id.list_container)
	FrameLayout mContainer;

	@InjectView(R.id.activity_1)
	Button activity_1;
	@InjectView(R.id.activity_3)
	Button activity_3;
	@InjectView(R.id.activity_1_view)
	View activity_1_view;
	@InjectView(R.id.activity_3_view)
	View activity_3_view;

	@OnClick(R.id.activity_1)
	public void activity_1() {
		activity_1.setSelected(true);
		activity_3.setSelected(false);
		ViewUtils.setGone(activity_1_view, false);
		ViewUtils.setGone(activity_3_view, true);
		Fragment f = (Fragment) mFragmentPagerAdapter.instantiateItem(
				mContainer, 0);
		Fragment shown = getSupportFragmentManager().findFragmentById(R.id.list_container);
		// Only a different fragment is removed, so tapping the tab that is already shown keeps its
		// fragment in place.
		if (shown != null && shown != f) mFragmentPagerAdapter.destroyItem(mContainer, 1, shown);
		mFragmentPagerAdapter.setPrimaryItem(mContainer, 0, f);
		mFragmentPagerAdapter.finishUpdate(mContainer);
	}

	@OnClick(R.id.activity_3)
	public void activity_3() {
		activity_1.setSelected(false);
		activity_3.setSelected(true);

		ViewUtils.setGone(activity_1_view, true);
		ViewUtils.setGone(activity_3_view, false);
		Fragment f = (Fragment) mFragmentPagerAdapter.instantiateItem(
				mContainer, 1);
		Fragment shown = getSupportFragmentManager().findFragmentById(R.id.list_container);
		// As in activity_1, the fragment currently in the container is removed only when it
		// differs from f.
		if (shown != null && shown != f) mFragmentPagerAdapter.destroyItem(mContainer, 0, shown);
		mFragmentPagerAdapter.setPrimaryItem(mContainer, 0, f);
		mFragmentPagerAdapter.finishUpdate(mContainer);
	}

	/**
	 * The adapter is built at field initialization, but getItem reads patient_id only when it is
	 * called, so it uses the value the field holds at that moment.
	 */
	private FragmentPagerAdapter mFragmentPagerAdapter = new FragmentPagerAdapter(
			getSupportFragmentManager()) {
		@Override
		public Fragment getItem(int position) {

			Fragment f = null;

			switch (position) {
			case 0:
				f = new CheckHistoryFragment().setPatient(patient_id);

				break;
			case 1:
				f = new FragmentTest();
				break;

			default:
				break;
			}
			return f;
		}

		@Override
		public int getCount() {
			return 2;
		}
	};

}
