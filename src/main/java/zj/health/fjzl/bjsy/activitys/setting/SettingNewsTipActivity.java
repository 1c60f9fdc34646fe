/*
 * A notification settings screen with three switches, for push, sound and do-not-disturb, backed
 * by the stored is_push, is_sound and is_disturb values. onCreate loads AppConfig, and getView
 * applies the stored values. Each click undoes the button's own flip and sends the requested value
 * through UserSettingTask. onLoadOnlineFinish takes a type code (1 for push, 2 for sound, 4 for
 * disturb), stores the result and updates the matching switch. The activite_2 and activite_4 rows
 * are passed to ViewUtils.setGone with true while push is off, and with false when push turns on.
 */
package zj.health.fjzl.bjsy.activitys.setting;

import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.ToggleButton;

import butterknife.InjectView;
import butterknife.OnClick;

import zj.health.fjzl.bjsy.AppConfig;
import butterknife.ButterKnife;
import zj.health.fjzl.bjsy.HeaderView;
import zj.health.fjzl.bjsy.R;
import zj.health.fjzl.bjsy.activitys.setting.task.UserSettingTask;
import zj.health.fjzl.bjsy.base.BaseLoadingActivity;
import zj.health.fjzl.bjsy.util.ViewUtils;

public class SettingNewsTipActivity extends BaseLoadingActivity<String> {
    @InjectView(R.id.toggleButton_1)
    ToggleButton toggleButton_1;
    @InjectView(R.id.toggleButton_2)
    ToggleButton toggleButton_2;
    @InjectView(R.id.toggleButton_4)
    ToggleButton toggleButton_4;

    @InjectView(R.id.activite_1)
    RelativeLayout activite_1;
    @InjectView(R.id.activite_2)
    RelativeLayout activite_2;
    @InjectView(R.id.activite_4)
    RelativeLayout activite_4;
    /**
     * Set in onCreate before getView runs, because getView reads it.
     */
    private AppConfig config;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_user_setting_news_tip);
        ButterKnife.inject(this);
        HeaderView headerView = new HeaderView(this);
        headerView.setTitle(R.string.setting);
        config = AppConfig.getInstance(this);
        getView();
    }

    private void getView() {
        // Push off, meaning any stored value other than "1", also passes the two dependent rows to
        // setGone with true. getView never passes false for them.
        if ("1".equals(config.getDecrypt("is_push"))) {
            toggleButton_1.setChecked(true);
        } else {
            toggleButton_1.setChecked(false);
            ViewUtils.setGone(activite_2, true);
            ViewUtils.setGone(activite_4, true);
        }
        if ("1".equals(config.getDecrypt("is_sound"))) {
            toggleButton_2.setChecked(true);
        } else {
            toggleButton_2.setChecked(false);
        }
        if ("1".equals(config.getDecrypt("is_disturb"))) {
            toggleButton_4.setChecked(true);
        } else {
            toggleButton_4.setChecked(false);
        }
    }

    /**
     * The ToggleButton has already flipped when this runs, so isChecked gives the requested state.
     * The flip is undone and the request carries that state; for example, a click from off to on
     * sends is_push "1" while the switch stays off.
     */
    @OnClick(R.id.toggleButton_1)
    public void toggleButton1() {
        if (toggleButton_1.isChecked()) {
            toggleButton_1.setChecked(false);
            new UserSettingTask(this, this).setIs_push("1").requestIndex();
        } else {
            toggleButton_1.setChecked(true);
            new UserSettingTask(this, this).setIs_push("0").requestIndex();
        }
    }

    /**
     * The same undo-and-send pattern, applied to is_sound.
     */
    @OnClick(R.id.toggleButton_2)
    public void toggleButton2() {
        if (toggleButton_2.isChecked()) {
            toggleButton_2.setChecked(false);
            new UserSettingTask(this, this).setIs_sound("1").requestIndex();
        } else {
            toggleButton_2.setChecked(true);
            new UserSettingTask(this, this).setIs_sound("0").requestIndex();
        }
    }

    /**
     * The same pattern for the do-not-disturb switch, which is bound under this method name.
     */
    @OnClick(R.id.toggleButton_4)
    public void toggleButton() {
        if (toggleButton_4.isChecked()) {
            toggleButton_4.setChecked(false);
            new UserSettingTask(this, this).setIs_disturb("1").requestIndex();
        } else {
            toggleButton_4.setChecked(true);
            new UserSettingTask(this, this).setIs_disturb("0").requestIndex();
        }
    }

    /**
     * Left empty, because the switch states are applied in onLoadOnlineFinish.
     */
    @Override
    public void onLoadFinish(String result) {

    }

    /**
     * Type 3 or any other code is ignored, and nothing is stored for it. For push, a result of "1"
     * passes the rows to setGone with false before checking the switch; any other result unchecks
     * the switch and passes the rows with true.
     */
    public void onLoadOnlineFinish(int type, String result) {
        if (type == 1) {
            config.storeEncrypt("is_push", result);
            if ("1".equals(result)) {
                ViewUtils.setGone(activite_2, false);
                ViewUtils.setGone(activite_4, false);
                toggleButton_1.setChecked(true);
            } else {
                toggleButton_1.setChecked(false);
                ViewUtils.setGone(activite_2, true);
                ViewUtils.setGone(activite_4, true);
            }
        } else if (type == 2) {
            config.storeEncrypt("is_sound", result);
            if ("1".equals(result)) {
                toggleButton_2.setChecked(true);
            } else {
                toggleButton_2.setChecked(false);
            }
        } else if (type == 4) {
            config.storeEncrypt("is_disturb", result);
            if ("1".equals(result)) {
                toggleButton_4.setChecked(true);
            } else {
                toggleButton_4.setChecked(false);
            }
        }

    }
}
