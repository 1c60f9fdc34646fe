/*
 * Shows the apply screen. Tapping submit sends the apply request through DoctorOnlineApplyTask,
 * which calls onLoadFinish with the status from the reply. The screen stores that status encrypted
 * under "status" in AppConfig, then closes.
 */
package zj.health.fjzl.bjsy.activitys.askonline;

import android.os.Bundle;
import android.view.View;

import zj.health.fjzl.bjsy.AppConfig;
import zj.health.fjzl.bjsy.HeaderView;
import zj.health.fjzl.bjsy.R;
import zj.health.fjzl.bjsy.activitys.askonline.task.DoctorOnlineApplyTask;
import zj.health.fjzl.bjsy.base.BaseLoadingActivity;

/**
 * 申请开通在线咨询: once sent, the doctor's status is the one the server gives ("0" applying).
 */
public class AskOnlineDoctorApplyActivity extends BaseLoadingActivity<String> {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_online_apply);
		new HeaderView(this).setTitle(R.string.online_main_apply);
		findViewById(R.id.submit).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Each tap builds and sends a new task, so a second tap while one is pending sends
				// a second request.
				new DoctorOnlineApplyTask(AskOnlineDoctorApplyActivity.this, AskOnlineDoctorApplyActivity.this)
						.requestIndex();
			}
		});
	}

	@Override
	public void onLoadFinish(String status) {
		AppConfig.getInstance(this).storeEncrypt("status", status);
		finish();
	}
}
