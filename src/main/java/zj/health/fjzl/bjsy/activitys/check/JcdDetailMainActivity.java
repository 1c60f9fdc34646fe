/*
 * Shows a JcdModel passed in as the "model" intent extra in five text views. onCreate binds the
 * views, loads the model, sets the title, then copies the model's fields into the views. init must
 * therefore run before putView, which reads the model.
 */
package zj.health.fjzl.bjsy.activitys.check;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.InjectView;

import zj.health.fjzl.bjsy.BI;
import butterknife.ButterKnife;
import zj.health.fjzl.bjsy.HeaderView;
import zj.health.fjzl.bjsy.R;
import zj.health.fjzl.bjsy.activitys.check.model.JcdModel;
import zj.health.fjzl.bjsy.base.BaseActivity;

public class JcdDetailMainActivity extends BaseActivity {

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

	JcdModel model;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_working_check_2_main);
		ButterKnife.inject(this);
		init(savedInstanceState);
		new HeaderView(this).setTitle(R.string.check_tip_24);
		putView();
	}
	private void putView(){
		// Concatenating with an empty string turns examination_id into a String, so the
		// CharSequence overload of setText is used whatever the field's type.
		examination_id.setText(""+model.examination_id);
		item_name.setText(model.item_name);
		check_date.setText(model.check_date);
		result.setText(model.result);
		conclusion.setText(model.conclusion);
	}

	private void init(Bundle savedInstanceState) {
		// A fresh start takes the model from the intent. After recreation the saved state is
		// restored and the model is read from the intent again.
		if (savedInstanceState == null) {
			model = (JcdModel) getIntent().getSerializableExtra("model");
		} else {
			BI.restoreInstanceState(this, savedInstanceState);
			model = (JcdModel) getIntent().getSerializableExtra("model");
		}
	}

	/**
	 * The superclass state is written to the bundle before BI.saveInstanceState receives it.
	 */
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		BI.saveInstanceState(this, outState);
	}
}
