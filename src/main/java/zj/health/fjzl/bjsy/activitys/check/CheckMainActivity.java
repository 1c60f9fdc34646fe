/*
 * Lets the user enter a name and a card value, or fill the card from a barcode scan, then starts
 * one of two detail requests chosen by the action_1/action_2 toggle. The fields are bound in
 * onCreate, after which text watchers keep submit enabled only while both inputs are non-empty.
 * The toggle decides both the scan type sent to BarCodeActivity and whether submit runs
 * JydDetailTask or JcdDetailTask. onLoadJydFinish and onLoadJcdFinish open the matching detail
 * screen with the model under the "model" extra.
 */
package zj.health.fjzl.bjsy.activitys.check;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.InjectView;
import butterknife.OnClick;

import com.pelvofen.zxing.BarCodeActivity;

import butterknife.ButterKnife;
import zj.health.fjzl.bjsy.HeaderView;
import zj.health.fjzl.bjsy.R;
import zj.health.fjzl.bjsy.activitys.check.model.JcdModel;
import zj.health.fjzl.bjsy.activitys.check.model.JydModel;
import zj.health.fjzl.bjsy.activitys.check.task.JcdDetailTask;
import zj.health.fjzl.bjsy.activitys.check.task.JydDetailTask;
import zj.health.fjzl.bjsy.base.BaseLoadingActivity;
import zj.health.fjzl.bjsy.ui.TextWatcherAdapter;

public class CheckMainActivity extends BaseLoadingActivity<String> implements View.OnClickListener {

	@InjectView(R.id.user_name)
	EditText user_name;
	@InjectView(R.id.user_card)
	EditText user_card;
	@InjectView(R.id.submit)
	Button submit;
	@InjectView(R.id.carmera)
	Button carmera;

	@InjectView(R.id.action_1)
	Button action_1;
	@InjectView(R.id.action_2)
	Button action_2;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_working_check_main);
		ButterKnife.inject(this);
		new HeaderView(this).setTitle(R.string.working_action_3);
		initTwo();
		// The watchers are added after inject, because before it user_name and user_card are still
		// null.
		user_name.addTextChangedListener(login);
		user_card.addTextChangedListener(login);
	}

	private void initTwo() {
		action_1.setOnClickListener(this);
		action_2.setOnClickListener(this);
		// action_1 starts selected, so by default the scan uses type 1 and submit runs
		// JydDetailTask.
		action_1.setSelected(true);
	}

	@OnClick(R.id.carmera)
	public void carmera() {
		Intent toCodeIntent = new Intent(this, BarCodeActivity.class);
		if (action_1.isSelected()) {
			toCodeIntent.putExtra("type", 1);
		} else {
			toCodeIntent.putExtra("type", 2);
		}
		startActivityForResult(toCodeIntent, 100);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only request 100 with result 200 copies the scanned "content" into user_card; any other
		// request code closes this screen.
		switch (requestCode) {
		case 100:
			switch (resultCode) {
			case 200:
				String content = data.getStringExtra("content");
				user_card.setText(content);
				break;
			default:
				break;
			}
			break;
		default:
			finish();
			break;
		}
	}

	private TextWatcher login = new TextWatcherAdapter() {
		@Override
		public void afterTextChanged(Editable s) {
			submit.setEnabled(loginEnabled());
		}
	};

	private boolean loginEnabled() {
		// Both fields must have text; for name "A" and an empty card this returns false and submit
		// is disabled.
		return !TextUtils.isEmpty(user_name.getText())
				&& !TextUtils.isEmpty(user_card.getText());
	}

	@OnClick(R.id.submit)
	public void submit() {
		login();
	}

	private void login() {
		// With action_1 selected the request goes to JydDetailTask, otherwise to JcdDetailTask;
		// both get the name and card text as typed, without trimming.
		if (action_1.isSelected()) {
			new JydDetailTask(this, this)
					.setClass(user_name.getText().toString(),
							user_card.getText().toString()).requestIndex();
		} else {
			new JcdDetailTask(this, this)
					.setClass(user_name.getText().toString(),
							user_card.getText().toString()).requestIndex();
		}
	}

	@Override
	public void onClick(View v) {
		// Selecting one toggle clears the other, so after initTwo exactly one of the two stays
		// selected.
		switch (v.getId()) {
		case R.id.action_1:
			action_1.setSelected(true);
			action_2.setSelected(false);
			break;
		case R.id.action_2:
			action_1.setSelected(false);
			action_2.setSelected(true);
			break;
		default:
			break;
		}
	}

	@Override
	public void onLoadFinish(String t) {
	}

	public void onLoadJcdFinish(JcdModel t) {
		startActivity(new Intent(this, JcdDetailMainActivity.class).putExtra(
				"model", t));
	}

	public void onLoadJydFinish(JydModel t) {
		startActivity(new Intent(this, JydDetailMainActivity.class).putExtra(
				"model", t));
	}
}
