package zj.health.fjzl.bjsy.activitys.user;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import zj.health.fjzl.bjsy.HeaderView;
import zj.health.fjzl.bjsy.R;
import zj.health.fjzl.bjsy.activitys.user.task.ForgotPassTask;
import zj.health.fjzl.bjsy.base.BaseLoadingActivity;
import zj.health.fjzl.bjsy.util.Toaster;
import zj.health.fjzl.bjsy.util.ValidUtils;

/**
 * 找回/修改密码: account and phone; once the SMS code is sent, PasswordSettingActivity takes the
 * code and the new password. Opened from the settings with flag "setting" and the account name.
 */
public class ForgotPassActivity extends BaseLoadingActivity<String> {

	EditText user_name;
	EditText phone;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_user_forgot_pass);
		new HeaderView(this).setTitle(R.string.setting_pass);
		user_name = (EditText) findViewById(R.id.user_name);
		phone = (EditText) findViewById(R.id.phone);
		user_name.setText(getIntent().getStringExtra("user_name"));
		// From the settings the account is the logged-in one.
		user_name.setEnabled(!"setting".equals(getIntent().getStringExtra("flag")));
		((Button) findViewById(R.id.submit)).setOnClickListener(new android.view.View.OnClickListener() {
			@Override
			public void onClick(android.view.View v) {
				submit();
			}
		});
	}

	void submit() {
		if (!ValidUtils.isValidPhoneNumber(phone.getText().toString())) {
			Toaster.show(this, R.string.valid_phone);
			return;
		}
		new ForgotPassTask(this, this).setParams(phone.getText().toString()).requestIndex();
	}

	@Override
	public void onLoadFinish(String t) {
		Toaster.show(this, R.string.register_tip_27);
		startActivity(new Intent(this, PasswordSettingActivity.class)
				.putExtra("user_name", user_name.getText().toString())
				.putExtra("user_phone", phone.getText().toString()));
		finish();
	}
}
