package zj.health.fjzl.bjsy.activitys.drug;

import android.os.Bundle;
import android.widget.TextView;

import zj.health.fjzl.bjsy.HeaderView;
import zj.health.fjzl.bjsy.R;
import zj.health.fjzl.bjsy.activitys.drug.task.DrugDetailTask;
import zj.health.fjzl.bjsy.base.BaseLoadingActivity;

/**
 * 药品详情: the drug named by the "id" and "name" extras.
 */
public class DrugDetailActivity extends BaseLoadingActivity<String> {

	private TextView content;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_drug_detail);
		new HeaderView(this).setTitle(getIntent().getStringExtra("name"));
		content = (TextView) findViewById(R.id.drug_content);
		new DrugDetailTask(this, this).setParams(getIntent().getLongExtra("id", 0)).requestIndex();
	}

	@Override
	public void onLoadFinish(String t) {
		content.setText(t);
	}
}
