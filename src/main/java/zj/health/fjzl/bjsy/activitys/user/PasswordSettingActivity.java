/*
 * Screen where a user enters a code and a new password twice and sends them to the server.
 * onCreate inflates the layout, binds the widgets, then loads user_name and user_phone, which
 * login later sends with the code, the password and the session id. One text watcher enables the
 * submit button only while all three fields are non-empty. On success onLoadFinish stores the user
 * name, blanks the saved password and returns to LoginActivity.
 */
package zj.health.fjzl.bjsy.activitys.user;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;

import butterknife.InjectView;
import butterknife.OnClick;

import zj.fjzlpt.doctor.LoginActivity;
import zj.health.fjzl.bjsy.AppConfig;
import zj.health.fjzl.bjsy.BI;
import butterknife.ButterKnife;
import zj.health.fjzl.bjsy.HeaderView;
import zj.health.fjzl.bjsy.R;
import zj.health.fjzl.bjsy.activitys.user.model.UserModel;
import zj.health.fjzl.bjsy.activitys.user.task.PasswordSettingTask;
import zj.health.fjzl.bjsy.base.BaseLoadingActivity;
import zj.health.fjzl.bjsy.ui.TextWatcherAdapter;
import zj.health.fjzl.bjsy.util.IntentUtils;
import zj.health.fjzl.bjsy.util.Toaster;
import zj.health.fjzl.bjsy.util.ValidUtils;

public class PasswordSettingActivity extends BaseLoadingActivity<UserModel> {


    @InjectView(R.id.code)
    EditText code;
    @InjectView(R.id.password_1)
    EditText password_1;
    @InjectView(R.id.password_2)
    EditText password_2;
    @InjectView(R.id.submit)
    Button submit;
    String user_name;
    String user_phone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_user_password_setting);
        ButterKnife.inject(this);
        init(savedInstanceState);
        HeaderView headerView = new HeaderView(this);
        headerView.setTitle(R.string.setting_pass);
        // The same watcher is attached to all three fields, so any edit re-evaluates the whole
        // form; the button's state before the first edit comes from the layout.
        code.addTextChangedListener(login);
        password_1.addTextChangedListener(login);
        password_2.addTextChangedListener(login);
    }

    private void init(Bundle savedInstanceState) {
        // A null bundle means a fresh start, so the values come from the launching Intent's
        // extras; after recreation they come from the saved state instead, through BI.
        if (savedInstanceState == null) {
            user_name = getIntent().getStringExtra("user_name");
            user_phone = getIntent().getStringExtra("user_phone");
        } else {
            BI.restoreInstanceState(this, savedInstanceState);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        BI.saveInstanceState(this, outState);
    }

    private TextWatcher login = new TextWatcherAdapter() {
        @Override
        public void afterTextChanged(Editable s) {
            submit.setEnabled(loginEnabled());
        }
    };

    private boolean loginEnabled() {
        return !TextUtils.isEmpty(code.getText())
                && !TextUtils.isEmpty(password_1.getText())
                && !TextUtils.isEmpty(password_2.getText());
    }

    @OnClick(R.id.submit)
    public void submit() {
        // Checks run in order and stop at the first failure with a single toast: two passwords
        // that each pass isValidPass but differ show login_user_set_password_msg_1; only when all
        // three checks pass is the request sent.
        if (!ValidUtils.isValidPass(password_1.getText().toString())) {
            Toaster.show(this, R.string.valid_pass);
        }
        else if (!ValidUtils.isValidPass(password_2.getText().toString())) {
            Toaster.show(this, R.string.valid_pass);
        }else if (!password_1.getText().toString().equals(password_2.getText().toString())){
            Toaster.show(this, R.string.login_user_set_password_msg_1);
        }
        else {
            login();
        }
    }
    @Override
    public void onLoadFinish(UserModel t) {
        AppConfig config = AppConfig.getInstance(PasswordSettingActivity.this);
        config.set("user_name", user_name);
        config.set("pass_word", "");//登录密码为空
        IntentUtils.startActivity(this, LoginActivity.class);
        finish();
    }

    private void login() {
        PasswordSettingTask passwordSettingTask = new PasswordSettingTask(PasswordSettingActivity.this, this);
        AppConfig config = AppConfig.getInstance(this);
        // password_2 is sent as the new password; by this point submit has checked that it equals
        // password_1.
        passwordSettingTask.setClass(user_name,user_phone,code.getText().toString(),password_2.getText().toString(),config.get("session_id"));
        passwordSettingTask.requestIndex();
    }


}
