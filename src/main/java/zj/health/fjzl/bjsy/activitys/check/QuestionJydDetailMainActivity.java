/*
 * Screen that shows one assay report for the required intent extra id. onCreate sets the layout,
 * binds the views and sets the header title, then starts a QuestionJydDetailTask with id. The task
 * calls back onLoadFinish with the parsed JydModel, which fills the two text views and the list.
 * onSaveInstanceState also writes id into the saved-state bundle.
 */
package zj.health.fjzl.bjsy.activitys.check;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.InjectView;

import com.f2prateek.dart.InjectExtra;

import zj.health.fjzl.bjsy.BI;
import butterknife.ButterKnife;
import zj.health.fjzl.bjsy.HeaderView;
import zj.health.fjzl.bjsy.R;
import zj.health.fjzl.bjsy.activitys.adapter.ListItemCheckJydMainListAdapter;
import zj.health.fjzl.bjsy.activitys.check.model.JydModel;
import zj.health.fjzl.bjsy.activitys.check.task.QuestionJydDetailTask;
import zj.health.fjzl.bjsy.base.BaseLoadingActivity;
import zj.health.fjzl.bjsy.ui.ScrollListView;

public class QuestionJydDetailMainActivity extends BaseLoadingActivity<JydModel> {

	@InjectView(R.id.test_name)
	TextView test_name;

	@InjectView(R.id.sample_type)
	TextView sample_type;

	@InjectView(R.id.list_view)
	ScrollListView list_view;

	@InjectExtra("id")
	String id;

	@Override
	protected void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		setContentView(R.layout.layout_working_check_1_main);
		// Views exist only after setContentView, so binding has to come after it.
		ButterKnife.inject(this);
		init(icicle);

		new HeaderView(this).setTitle(R.string.check_tip_24);
		
		// Runs last so the fields that onLoadFinish writes to are already bound.
		putView();
	}

	private void putView() {
		new QuestionJydDetailTask(this, this).setClass(id).requestIndex();
	}

	private void init(Bundle icicle) {
		BI.restoreInstanceState(this, icicle);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		BI.saveInstanceState(this, outState);
	}

	@Override
	public void onLoadFinish(JydModel t) {
		test_name.setText(t.test_name);
		sample_type.setText(t.sample_type);
		ListItemCheckJydMainListAdapter adapter = new ListItemCheckJydMainListAdapter(this);
		list_view.setAdapter(adapter);
		adapter.setItems(t.list_model);
	}
}
