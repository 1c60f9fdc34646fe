/*
 * A settings screen that reads the user's stored flags from AppConfig and routes each row. The
 * online-question toggle sends a UserSettingTask, the other rows open sub-screens, and submit
 * stops the push service and sends a LoginOutTask. AppConfig is fetched once in onCreate and
 * shared by every handler, so no handler may run before onCreate. Two callbacks take the results:
 * onLoadFinish ends the session and returns to HomeActivity, and onLoadOnlineFinish stores and
 * shows the new online state.
 */
package zj.health.fjzl.bjsy.activitys.setting;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ToggleButton;

import butterknife.InjectView;
import butterknife.OnClick;

import zj.health.fjzl.bjsy.AppConfig;
import butterknife.ButterKnife;
import zj.health.fjzl.bjsy.HeaderView;
import zj.health.fjzl.bjsy.R;
import zj.health.fjzl.bjsy.activitys.HomeActivity;
import zj.health.fjzl.bjsy.activitys.setting.task.LoginOutTask;
import zj.health.fjzl.bjsy.activitys.setting.task.UserSettingTask;
import zj.health.fjzl.bjsy.activitys.user.ForgotPassActivity;
import zj.health.fjzl.bjsy.base.BaseLoadingActivity;
import zj.health.fjzl.bjsy.util.IntentUtils;
import zj.health.fjzl.bjsy.util.Toaster;

public class SettingActivity extends BaseLoadingActivity<String> {
    @InjectView(R.id.toggleButton)
    ToggleButton toggleButton;

    /**
     * Set in onCreate, and every click handler reads decrypted values from it.
     */
    private AppConfig config;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_user_setting);
        ButterKnife.inject(this);
        HeaderView headerView = new HeaderView(this);
        headerView.setTitle(R.string.setting);
        config = AppConfig.getInstance(this);
        // Only the exact string "1" checks the toggle; "0", any other value and null leave it
        // unchecked.
        if ("1".equals(config.getDecrypt("question_online"))) {
            toggleButton.setChecked(true);
        } else {
            toggleButton.setChecked(false);
        }
    }

    /**
     * By the time this runs, the ToggleButton has already flipped itself. For status "1" or "2",
     * the flip is undone and the requested value is sent. For example, a click from unchecked to
     * checked leaves it unchecked again and sends question_online "1", and onLoadOnlineFinish sets
     * the visible state later. Status "0" and any other status force the toggle off and show
     * different tips.
     */
    @OnClick(R.id.toggleButton)
    public void toggleButton() {
        if ("1".equals(config.getDecrypt("status")) || "2".equals(config.getDecrypt("status"))) {
            if (toggleButton.isChecked()) {
                toggleButton.setChecked(false);
                new UserSettingTask(this, this).setQuestion_online("1").requestIndex();
            } else {
                toggleButton.setChecked(true);
                new UserSettingTask(this, this).setQuestion_online("0").requestIndex();
            }
        } else if ("0".equals(config.getDecrypt("status"))) {
            toggleButton.setChecked(false);
            Toaster.show(this, R.string.user_info_setting_active_1_tip_1);
        } else {
            toggleButton.setChecked(false);
            Toaster.show(this, R.string.user_info_setting_active_1_tip_2);
        }

    }

    @OnClick(R.id.activite_2)
    public void activite_2() {
        startActivity(new Intent(this, SettingGoodatActivity.class));
    }

    @OnClick(R.id.activite_5)
    public void activite_5() {
        startActivity(new Intent(this, SettingNewsTipActivity.class));
    }

    /**
     * A chronic_online of "0" or "2" blocks the patient screen with a tip; any other value, null
     * included, opens SettingMyPatientActivity.
     */
    @OnClick(R.id.activite_4)
    public void activite_4() {
        String chronic_online = config.getDecrypt("chronic_online");
        if ("0".equals(chronic_online) || "2".equals(chronic_online)) {
            Toaster.show(this, R.string.user_info_setting_active_4_tip_1);
        } else {
            startActivity(new Intent(this, SettingMyPatientActivity.class));
        }
    }

    @OnClick(R.id.activite_3)
    public void activite_3() {
        startActivity(new Intent(this, ForgotPassActivity.class).putExtra("flag", "setting").putExtra("user_name", config.getDecrypt("login_name")));
    }

    @OnClick(R.id.submit)
    public void submit() {
        // 关闭push 连接服务
        stopService(new Intent().setClassName(this, "com.lanrelor.push.client.PushServiceOne"));

        // The push service has already been stopped before the logout request is sent with the
        // stored login_id.
        String login_id = config.getDecrypt("login_id");
        new LoginOutTask(this, this).setClass(login_id).requestIndex();
    }

    /**
     * Marks the user as logged out by storing login_status "0", then opens HomeActivity with the
     * extra exit set to true and finishes this screen.
     */
    @Override
    public void onLoadFinish(String result) {
        config.storeEncrypt("login_status", "0");
        IntentUtils.startActivity(this, HomeActivity.class,
                new IntentUtils.OnIntentPutListener() {
                    @Override
                    public void put(Intent i) {
                        i.putExtra("exit", true);
                    }
                });
        finish();
    }

    /**
     * The server's question_online value is stored first, so the next onCreate shows the same
     * state; then the toggle is checked only for "1".
     */
    public void onLoadOnlineFinish(String result) {
        config.storeEncrypt("question_online", result);
        if ("1".equals(result)) {
            toggleButton.setChecked(true);
        } else {
            toggleButton.setChecked(false);
        }
    }
}
