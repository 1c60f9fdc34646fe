package zj.health.fjzl.bjsy.activitys.drug;

import android.os.Bundle;

import zj.health.fjzl.bjsy.HeaderView;
import zj.health.fjzl.bjsy.R;
import zj.health.fjzl.bjsy.base.BaseFragmentActivity;

/**
 * 下一级药品列表: hosts DrugNextClassListFragment for the class in the "id", "relationId" and
 * "name" extras; its items open the drug's detail.
 */
public class DrugNextClassListActivity extends BaseFragmentActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_drug_next_class_list);
		new HeaderView(this).setTitle(getIntent().getStringExtra("name"));
		if (savedInstanceState == null) {
			getSupportFragmentManager().beginTransaction().replace(R.id.list_container,
					DrugNextClassListFragment.newInstance(getIntent().getLongExtra("id", -1),
							getIntent().getLongExtra("relationId", 0))).commit();
		}
	}
}
