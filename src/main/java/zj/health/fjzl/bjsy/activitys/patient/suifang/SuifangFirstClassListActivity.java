/*
 * Shows a list screen titled from a string resource, with a SuifangFirstClassListFragment in
 * list_container. Unlike the other activities in this package, it takes no extras and saves no
 * state of its own.
 */
package zj.health.fjzl.bjsy.activitys.patient.suifang;

import android.os.Bundle;

import zj.health.fjzl.bjsy.HeaderView;
import zj.health.fjzl.bjsy.R;
import zj.health.fjzl.bjsy.base.BaseFragmentActivity;

public class SuifangFirstClassListActivity extends BaseFragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_list_fragment);
        HeaderView header = new HeaderView(this);
        header.setTitle(R.string.patient_main_info_active_6_faculty);
        // Follows setContentView, because list_container comes from that layout; each onCreate
        // swaps in a new fragment.
        initUI();
    }

    private void initUI() {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.list_container,
                        SuifangFirstClassListFragment.newInstance())
                .commit();
    }

}
