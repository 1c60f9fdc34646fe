/*
 * Shows the detail rows of one drug. The title comes from the "name" extra. The rows are requested
 * with the "id" extra, and when they arrive they are shown through a new DetailAdapter.
 */
package zj.health.fjzl.bjsy.activitys.drug;

import android.os.Bundle;
import android.widget.ListView;

import java.util.ArrayList;

import zj.health.fjzl.bjsy.HeaderView;
import zj.health.fjzl.bjsy.R;
import zj.health.fjzl.bjsy.activitys.adapter.DetailAdapter;
import zj.health.fjzl.bjsy.activitys.drug.model.DetailModel;
import zj.health.fjzl.bjsy.activitys.drug.task.DrugDetailTask;
import zj.health.fjzl.bjsy.base.BaseLoadingActivity;

/**
 * 药品详情: the drug named by the "id" and "name" extras.
 */
public class DrugDetailActivity extends BaseLoadingActivity<ArrayList<DetailModel>> {

	private ListView list_view;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_drug_detail);
		new HeaderView(this).setTitle(getIntent().getStringExtra("name"));
		list_view = (ListView) findViewById(R.id.list_view);
		// The id falls back to 0 when the extra is missing, and the request is still sent with it.
		new DrugDetailTask(this, this).setParams(getIntent().getLongExtra("id", 0)).requestIndex();
	}

	@Override
	public void onLoadFinish(ArrayList<DetailModel> t) {
		// Builds a new adapter around the loaded list each time a load finishes, instead of
		// updating an existing one.
		list_view.setAdapter(new DetailAdapter(this, t));
	}
}
