/*
 * Edits the user's skill text. onCreate fills the field from the stored skill, a text watcher
 * keeps submit enabled only while the field holds text, and a submit click posts a message to a
 * Handler. The Handler either shows a tip or sends the text in a UserSettingTask. onLoadFinish
 * stores the field's current text as the new skill and closes the screen.
 */
package zj.health.fjzl.bjsy.activitys.setting;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.InjectView;

import zj.health.fjzl.bjsy.AppConfig;
import butterknife.ButterKnife;
import zj.health.fjzl.bjsy.HeaderView;
import zj.health.fjzl.bjsy.R;
import zj.health.fjzl.bjsy.activitys.setting.task.UserSettingTask;
import zj.health.fjzl.bjsy.base.BaseLoadingActivity;
import zj.health.fjzl.bjsy.ui.TextWatcherAdapter;

@SuppressLint("HandlerLeak")
public class SettingGoodatActivity extends BaseLoadingActivity<String> {
    @InjectView(R.id.submit)
    Button submit;
    @InjectView(R.id.goodat)
    EditText goodat;
    /**
     * Runs after every edit. It is added only after the stored skill has been set, so the initial
     * setText does not pass through it.
     */
    private TextWatcher login = new TextWatcherAdapter() {
        @Override
        public void afterTextChanged(Editable edit) {
            submit.setEnabled(loginEnabled());
        }
    };

    /**
     * Message 1 shows the empty-input tip, and message 2 sends the current field text as the
     * skill. Both run from the main thread's queue after the click handler returns.
     */
    @SuppressLint("HandlerLeak")
    Handler myhandler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
            case 1:
                Toast.makeText(getApplicationContext(), R.string.user_info_setting_active_2_tip_1, Toast.LENGTH_LONG).show();
                break;
            case 2:
                new UserSettingTask(SettingGoodatActivity.this, SettingGoodatActivity.this)
                        .setSkill(goodat.getText().toString())
                        .requestIndex();
                break;

            }

            super.handleMessage(msg);
        };
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_user_setting_goodat);
        ButterKnife.inject(this);
        HeaderView headerView = new HeaderView(SettingGoodatActivity.this);
        headerView.setTitle(R.string.user_info_setting_active_2_title);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // Blank or whitespace-only text, such as "   ", sends message 1. Anything else
                // sends message 2, and the text is then submitted untrimmed.
                Message msg = new Message();
                if (goodat.getText().toString().trim() != null && !"".equals(goodat.getText().toString().trim())) {
                    msg.what = 2;
                    myhandler.sendMessage(msg);
                } else {
                    msg.what = 1;
                    myhandler.sendMessage(msg);
                }
            }
        });
        AppConfig config = AppConfig.getInstance(this);
        // The field is filled before the watcher is attached; see the login field.
        goodat.setText(config.getDecrypt("skill"));
        goodat.addTextChangedListener(login);
    }

    /**
     * True for any non-empty text, including whitespace only, which the submit click then rejects
     * with the tip.
     */
    private boolean loginEnabled() {
        return !TextUtils.isEmpty(goodat.getText());
    }

    @Override
    public void onLoadFinish(String result) {
        // Stores the text that is in the field when the callback runs, which can differ from the
        // text that was sent if it was edited in between.
        AppConfig.getInstance(this).storeEncrypt("skill", goodat.getText().toString());
        finish();
    }
}
