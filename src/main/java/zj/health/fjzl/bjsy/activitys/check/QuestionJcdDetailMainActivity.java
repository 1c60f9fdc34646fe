/*
 * Fetches a JcdModel for the id extra and shows it in the same layout as the Jcd detail screen.
 * onCreate binds the views and runs init before putView, so the request starts with the id as it
 * stands at that point. onLoadFinish fills the five text views from a loaded JcdModel.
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
import zj.health.fjzl.bjsy.activitys.check.model.JcdModel;
import zj.health.fjzl.bjsy.activitys.check.task.QuestionJcdDetailTask;
import zj.health.fjzl.bjsy.base.BaseLoadingActivity;

public class QuestionJcdDetailMainActivity extends BaseLoadingActivity<JcdModel> {

	@InjectView(R.id.examination_id)
	TextView examination_id;

	@InjectView(R.id.item_name)
	TextView item_name;

	@InjectView(R.id.check_date)
	TextView check_date;

	@InjectView(R.id.result)
	TextView result;

	@InjectView(R.id.conclusion)
	TextView conclusion;

	@InjectExtra("id")
	String id;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_working_check_2_main);
		ButterKnife.inject(this);
		init(savedInstanceState);
		new HeaderView(this).setTitle(R.string.check_tip_24);
		putView();
	}

	private void putView() {
		// putView only starts the request; the screen shows nothing from the model until a load
		// finishes.
		new QuestionJcdDetailTask(this, this).setClass(id).requestIndex();
	}

	private void init(Bundle savedInstanceState) {
		BI.restoreInstanceState(this, savedInstanceState);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		BI.saveInstanceState(this, outState);
	}

	@Override
	public void onLoadFinish(JcdModel t) {
		// The examination_id view shows the model's barcode field, not its examination_id field as
		// JcdDetailMainActivity does.
		examination_id.setText(t.barcode);
		item_name.setText(t.item_name);
		check_date.setText(t.check_date);
		result.setText(t.result);
		conclusion.setText(t.conclusion);
	}

}
