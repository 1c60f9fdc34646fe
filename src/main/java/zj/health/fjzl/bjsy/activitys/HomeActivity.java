package zj.health.fjzl.bjsy.activitys;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import zj.fjzlpt.doctor.LoginActivity;
import zj.fjzlpt.doctor.MainActivity;

/**
 * 首页入口: the home of the app is zj.fjzlpt.doctor.MainActivity. With "exit" set (after logout)
 * everything is closed and the login screen is shown; otherwise the home comes back to front.
 */
public class HomeActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent intent;
		if (getIntent().getBooleanExtra("exit", false)) {
			intent = new Intent(this, LoginActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		} else {
			intent = new Intent(this, MainActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
		}
		startActivity(intent);
		finish();
	}
}
