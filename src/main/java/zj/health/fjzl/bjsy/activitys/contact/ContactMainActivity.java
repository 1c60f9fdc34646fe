/*
 * Hosts ContactFragment directly in the window's content view. It adds the fragment only on a
 * fresh start, since a recreated activity gets it back from saved state.
 */
package zj.health.fjzl.bjsy.activitys.contact;

import android.os.Bundle;

import zj.health.fjzl.bjsy.base.BaseFragmentActivity;

/**
 * The address book's screen: holds one ContactFragment.
 */
public class ContactMainActivity extends BaseFragmentActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (savedInstanceState == null) {
			getSupportFragmentManager().beginTransaction()
					.add(android.R.id.content, ContactFragment.newInstace()).commit();
		}
	}
}
