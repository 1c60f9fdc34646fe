/*
 * Shows a list screen that titles its header with name and places a SuifangNextClassListFragment
 * built from id in list_container. onCreate and onSaveInstanceState pass the activity and its
 * Bundle to BI.
 */
package zj.health.fjzl.bjsy.activitys.patient.suifang;

import android.os.Bundle;

import com.f2prateek.dart.InjectExtra;

import zj.health.fjzl.bjsy.BI;
import zj.health.fjzl.bjsy.HeaderView;
import zj.health.fjzl.bjsy.R;
import zj.health.fjzl.bjsy.base.BaseFragmentActivity;

public class SuifangNextClassListActivity extends BaseFragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_list_fragment);
        // Comes before the header is built, so anything this call sets in name is in place when
        // setTitle reads it.
        init(savedInstanceState);
        HeaderView header = new HeaderView(this);
        header.setTitle(name);
        // Must follow setContentView, because list_container belongs to that layout. It runs on
        // every onCreate, recreation included, so whatever fragment sits in the container is
        // replaced by a new one built from the current id.
        initUI();
    }

    @InjectExtra("id")
    long id;
    @InjectExtra("name")
    String name;

    private void initUI() {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.list_container,
                        SuifangNextClassListFragment.newInstance(id))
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
}
