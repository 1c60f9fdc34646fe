/*
 * Shows a patient's full check results as two lists in one container, switched by the patient and
 * out_patient buttons. Both lists are built from the bah extra. A FragmentPagerAdapter with no
 * pager supplies them: position 0 is PatientFullCheckJyListFragment and position 1 is
 * PatientFullCheckJcListFragment. Every switch calls instantiateItem, setPrimaryItem and
 * finishUpdate on mContainer by hand. getItem reads bah only when a fragment is first built, which
 * happens after onCreate has restored it.
 */
package zj.health.fjzl.bjsy.activitys.patient;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import butterknife.InjectView;
import butterknife.OnClick;

import com.f2prateek.dart.InjectExtra;

import zj.health.fjzl.bjsy.BI;
import butterknife.ButterKnife;
import zj.health.fjzl.bjsy.R;
import zj.health.fjzl.bjsy.base.BaseFragmentActivity;
import zj.health.fjzl.bjsy.ui.PagedItemFragment;

public class ManagePatientFullCheckActivity extends BaseFragmentActivity {
	
	
	@InjectView(R.id.patient)
	Button patient;
	@InjectView(R.id.out_patient)
	Button out_patient;
	@InjectView(R.id.header_left_small)
	ImageButton header_left_small;
	@InjectView(R.id.list_container)
	FrameLayout mContainer;
	
	
	@InjectExtra("bah")
	String bah;
	
	PatientFullCheckJyListFragment patientFullCheckJyListFragment;
	PatientFullCheckJcListFragment patientFullCheckJcListFragment;
	
	/**
	 * getItem runs only when instantiateItem finds no fragment already attached under this
	 * adapter's tag for a position. It passes the current bah to the chosen fragment's
	 * newInstance.
	 */
	private FragmentPagerAdapter mFragmentPagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
		@Override
		public Fragment getItem(int position) {
			PagedItemFragment fragment = null;
			// Any position other than 0 or 1 leaves fragment null, and that null is returned.
			switch (position) {
				case 0:
					fragment = PatientFullCheckJyListFragment.newInstance(bah);
					break;
				case 1:
					fragment = PatientFullCheckJcListFragment.newInstance(bah);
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
		setContentView(R.layout.layout_working_patient_manage_fullcheck);
		ButterKnife.inject(this);
		init(savedInstanceState);
		// The patient button starts out selected, matching position 0, the list shown first.
		patient.setSelected(true);
		// instantiateItem reattaches an existing position-0 fragment, for example after
		// recreation, and calls getItem only when there is none. finishUpdate commits the pending
		// fragment transaction.
		Fragment fragment = (Fragment) mFragmentPagerAdapter.instantiateItem(mContainer , 0);
		mFragmentPagerAdapter.setPrimaryItem(mContainer , 0 , fragment);
		mFragmentPagerAdapter.finishUpdate(mContainer);
	}
	
	private void init(Bundle savedInstanceState) {
		BI.restoreInstanceState(this , savedInstanceState);
	}
	
	@OnClick(R.id.header_left_small)
	public void header_left_small() {
		// The header's back button just finishes the activity.
		this.finish();
	}
	
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		BI.saveInstanceState(this , outState);
	}
	
	
	@OnClick(R.id.patient)
	public void patient() {
		// The selected states are set by hand so that exactly one of the two buttons shows as
		// selected.
		patient.setSelected(true);
		out_patient.setSelected(false);
		Fragment fragment = (Fragment) mFragmentPagerAdapter.instantiateItem(mContainer , 0);
		// Looks up the fragment currently in the container. If it is the other list, destroyItem
		// detaches it. FragmentPagerAdapter detaches rather than removes, so a later
		// instantiateItem can reattach it with its state.
		Fragment shown = getSupportFragmentManager().findFragmentById(R.id.list_container);
		if (shown != null && shown != fragment) mFragmentPagerAdapter.destroyItem(mContainer , 1 , shown);
		// setPrimaryItem sets the menu visibility and user-visible hint on this fragment and
		// clears them on the previously primary one.
		mFragmentPagerAdapter.setPrimaryItem(mContainer , 0 , fragment);
		mFragmentPagerAdapter.finishUpdate(mContainer);
	}
	
	@OnClick(R.id.out_patient)
	public void out_patient() {
		patient.setSelected(false);
		out_patient.setSelected(true);
		// On the first switch this builds PatientFullCheckJcListFragment through getItem. On later
		// switches it reattaches the same fragment.
		Fragment fragment = (Fragment) mFragmentPagerAdapter.instantiateItem(mContainer , 1);
		Fragment shown = getSupportFragmentManager().findFragmentById(R.id.list_container);
		if (shown != null && shown != fragment) mFragmentPagerAdapter.destroyItem(mContainer , 0 , shown);
		mFragmentPagerAdapter.setPrimaryItem(mContainer , 0 , fragment);
		mFragmentPagerAdapter.finishUpdate(mContainer);
	}
}
