/*
 * Shows a JydModel taken from the "model" intent extra: its test name and sample type in text
 * views, and its list_model entries in a ScrollListView. The views are bound before init loads the
 * model, and putView runs last because it reads both.
 */
package zj.health.fjzl.bjsy.activitys.check;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.InjectView;

import zj.health.fjzl.bjsy.BI;
import butterknife.ButterKnife;
import zj.health.fjzl.bjsy.HeaderView;
import zj.health.fjzl.bjsy.R;
import zj.health.fjzl.bjsy.activitys.adapter.ListItemCheckJydMainListAdapter;
import zj.health.fjzl.bjsy.activitys.check.model.JydModel;
import zj.health.fjzl.bjsy.base.BaseActivity;
import zj.health.fjzl.bjsy.ui.ScrollListView;

public class JydDetailMainActivity extends BaseActivity {

	@InjectView(R.id.test_name)
	TextView test_name;

	@InjectView(R.id.sample_type)
	TextView sample_type;

	@InjectView(R.id.list_view)
	ScrollListView list_view;

	JydModel model;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_working_check_1_main);
		ButterKnife.inject(this);
		init(savedInstanceState);
		new HeaderView(this).setTitle(R.string.check_tip_24);
		putView();
	}

	private void putView() {
		test_name.setText(model.test_name);
		sample_type.setText(model.sample_type);
		// The adapter is attached to the list before setItems fills it with model.list_model.
		ListItemCheckJydMainListAdapter adapter = new ListItemCheckJydMainListAdapter(this);
		list_view.setAdapter(adapter);
		adapter.setItems(model.list_model);
	}
	
	private void init(Bundle savedInstanceState) {
		if (savedInstanceState == null) {
			// The "model" key matches the extra that CheckMainActivity.onLoadJydFinish puts on the
			// intent.
			model = (JydModel) getIntent().getSerializableExtra("model");
		} else {
			BI.restoreInstanceState(this, savedInstanceState);
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		BI.saveInstanceState(this, outState);
	}
}
