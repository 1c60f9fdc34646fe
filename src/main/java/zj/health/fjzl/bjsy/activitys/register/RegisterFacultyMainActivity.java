/*
 * Lets a user book a slot for the id passed in. It loads morning and afternoon times, collects
 * name, ID card, phone and a code requested for that phone, and sends them with the chosen slot
 * and sex. Views are bound in onCreate before init and initUI; the info request reports back
 * through onLoadFinish, the code request through onGetCaptchaFinish, and the booking through
 * onSubmitFinish, which opens the result screen. submit_flag and the four text watchers together
 * decide whether the submit button is enabled, and a 60-second countdown blocks repeated code
 * requests.
 */
package zj.health.fjzl.bjsy.activitys.register;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import zj.health.fjzl.bjsy.BI;
import butterknife.ButterKnife;
import zj.health.fjzl.bjsy.HeaderView;
import zj.health.fjzl.bjsy.R;
import zj.health.fjzl.bjsy.activitys.register.model.RegisterFacultyModel;
import zj.health.fjzl.bjsy.activitys.register.model.RegisterSubmitModel;
import zj.health.fjzl.bjsy.activitys.register.task.RegisterFacultyInfoTask;
import zj.health.fjzl.bjsy.activitys.register.task.RegisterFacultySubmitTask;
import zj.health.fjzl.bjsy.activitys.register.task.RegisterGetCaptchaTask;
import zj.health.fjzl.bjsy.base.BaseLoadingActivity;
import zj.health.fjzl.bjsy.ui.TextWatcherAdapter;
import zj.health.fjzl.bjsy.util.Toaster;
import zj.health.fjzl.bjsy.util.ValidUtils;

public class RegisterFacultyMainActivity extends BaseLoadingActivity<RegisterFacultyModel> implements View.OnClickListener {

   /**
    * id and name come from the launching Intent or saved state; id is sent with both the info
    * request and the booking request.
    */
   long id;
   String name;

   @InjectView(R.id.faculty_time_1) TextView faculty_time_1;
   @InjectView(R.id.faculty_time_2) TextView faculty_time_2;
   @InjectView(R.id.submit) Button submit;

   @InjectView(R.id.user_name) EditText user_name;
   @InjectView(R.id.user_card) EditText user_card;
   @InjectView(R.id.phone) EditText phone;
   @InjectView(R.id.captcha) EditText captcha;
   @InjectView(R.id.get_captcha) Button get_captcha;

   @InjectView(R.id.radio1) RadioButton radio1;
   @InjectView(R.id.radio2) RadioButton radio2;

   private TimeCount timer;
   /**
    * Starts true and is set false only in onLoadFinish when neither slot is open; it is kept
    * across recreation with the saved state.
    */
   boolean submit_flag = true;// 预约按钮是否可登陆标记

   @Override
   protected void onCreate(final Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.layout_working_register_info);
      // Binding must come first, because initUI attaches watchers to the injected text fields.
      ButterKnife.inject(this);
      init(savedInstanceState);
      new HeaderView(this).setTitle(name);
      initUI();
      // 60 * 1000 ms in total with a tick every 1000 ms, so the captcha button shows whole seconds
      // left for one minute.
      timer = new TimeCount(60 * 1000, 1000);
   }

   private void initUI() {
      // The info request starts before the watchers are attached; its result arrives later in
      // onLoadFinish.
      new RegisterFacultyInfoTask(this, this).setParams(id).requestIndex();
      user_name.addTextChangedListener(login);// 姓名文本框监听
      user_card.addTextChangedListener(login);// 身份证文本框监听
      phone.addTextChangedListener(login);// 电话文本框监听
      captcha.addTextChangedListener(login);// 验证码文本框监听
   }

   /**
    * 判断预约按钮是否可点击
    */
   private boolean loginEnabled() {
      // Example: with all four fields filled but submit_flag false after a load with no open slot,
      // this returns false and the button stays disabled.
      return !TextUtils.isEmpty(user_name.getText()) && !TextUtils.isEmpty(user_card.getText()) && !TextUtils.isEmpty(captcha.getText()) && !TextUtils.isEmpty(phone.getText()) && submit_flag;
   }

   /**
    * One watcher instance is shared by all four fields, so an edit in any of them recomputes the
    * button state from every field.
    */
   private TextWatcher login = new TextWatcherAdapter() {

      @Override
      public void afterTextChanged(final Editable gitDirEditText) {
         // The button's enabled state is changed only here and in onLoadFinish, so until the first
         // edit it keeps the state the layout gives it.
         submit.setEnabled(loginEnabled());
      }
   };

   private void init(final Bundle savedInstanceState) {
      if (savedInstanceState == null) {
         // Missing extras give id 0 and name null.
         id = getIntent().getLongExtra("id", 0);
         name = getIntent().getStringExtra("name");
      } else
         BI.restoreInstanceState(this, savedInstanceState);
   }

   @Override
   protected void onSaveInstanceState(final Bundle outState) {
      super.onSaveInstanceState(outState);
      BI.saveInstanceState(this, outState);
   }

   @Override
   protected void onDestroy() {
      // Cancelling stops pending ticks from changing get_captcha after the activity is destroyed.
      if (timer != null)
         timer.cancel();
      super.onDestroy();
   }

   @OnClick(R.id.get_captcha)
   public void get_captcha() {
      // A code is requested only for a phone number that passes ValidUtils; otherwise a toast
      // appears and nothing is sent.
      if (!ValidUtils.isValidPhoneNumber(phone.getText().toString())) {
         Toaster.show(this, R.string.valid_phone);
         return;
      } else {
         getCaptcha();
      }
   }

   /**
    * 获取验证码
    */
   private void getCaptcha() {
      // The countdown does not start here; it starts in onGetCaptchaFinish once the request
      // reports back.
      new RegisterGetCaptchaTask(this, this).setParams(phone.getText().toString()).requestIndex();
   }

   @OnClick(R.id.submit)
   public void submit() {
      // The phone number is checked again because a non-empty field, enough to enable the button,
      // need not be a valid number.
      if (!ValidUtils.isValidPhoneNumber(phone.getText().toString())) {
         Toaster.show(this, R.string.valid_phone);
         return;
      } else {
         login();
      }
   }

   /**
    * 预约登陆请求
    */
   private void login() {
      // Slot and sex are sent as the strings "1" or "2", with "1" unless the second slot is
      // selected or radio2 is checked. Example: afternoon selected and radio1 checked gives
      // schedul_date "2" and sex "1".
      String schedul_date = "1";
      String sex = "1";
      // The selected state, not a checked state, marks the chosen slot; it is set in onLoadFinish
      // and onClick.
      if (faculty_time_2.isSelected())
         schedul_date = "2";
      if (radio2.isChecked())
         sex = "2";

      new RegisterFacultySubmitTask(this, this).setParams(id, schedul_date, user_name.getText().toString(), sex, user_card.getText().toString(), phone.getText().toString(), captcha.getText().toString()).requestIndex();
   }

   @Override
   public void onLoadFinish(final RegisterFacultyModel model) {
      // Both slot texts are set even when a slot is closed, so a disabled view still shows its
      // time.
      faculty_time_1.setText(model.m_time + "  " + getString(R.string.register_tip_25));
      faculty_time_2.setText(model.a_time + "  " + getString(R.string.register_tip_26));
      // Morning closed: the second slot is preselected, so a booking goes out with schedul_date
      // "2".
      if (!model.morning) {
         faculty_time_1.setEnabled(false);
         faculty_time_2.setSelected(true);
      }

      // Afternoon closed: both selections are cleared, which leaves schedul_date at "1" in login.
      if (!model.afternoon) {
         faculty_time_2.setEnabled(false);
         faculty_time_1.setSelected(false);
         faculty_time_2.setSelected(false);
      }

      // Neither slot open: both slots and the button are disabled, and submit_flag set false keeps
      // the text watcher from enabling the button again.
      if (!model.morning && !model.afternoon) {
         faculty_time_1.setEnabled(false);
         faculty_time_2.setEnabled(false);
         submit.setEnabled(false);
         submit_flag = false;
      }

      // Both open: morning is preselected, and only in this case do the slot views get the click
      // listener that lets the user switch.
      if (model.morning && model.afternoon) {
         faculty_time_1.setSelected(true);
         faculty_time_2.setSelected(false);
         faculty_time_1.setOnClickListener(this);
         faculty_time_2.setOnClickListener(this);
      }

   }

   public void onSubmitFinish(final RegisterSubmitModel model) {
      // The result screen receives the name, card, date and time returned by the booking request.
      startActivity(new Intent(this, RegisterResultActivity.class).putExtra("name", model.name).putExtra("card", model.treatement_card).putExtra("date", model.schedul_date).putExtra("time", model.time));
   }

   @Override
   public void onClick(final View v) {
      // Selecting one slot deselects the other, so a click never leaves both selected.
      switch (v.getId()) {
      case R.id.faculty_time_1:
         faculty_time_1.setSelected(true);
         faculty_time_2.setSelected(false);
         break;

      case R.id.faculty_time_2:
         faculty_time_2.setSelected(true);
         faculty_time_1.setSelected(false);
         break;

      default:
         break;
      }

   }

   public void onGetCaptchaFinish(final String result) {
      Toaster.show(this, R.string.register_tip_27);
      // The button stays disabled during the countdown because onTick disables it again on every
      // tick.
      timer.start();
   }

   class TimeCount extends CountDownTimer {

      public TimeCount(final long millisInFuture, final long countDownInterval) {
         super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
      }

      @Override
      public void onFinish() {// 计时完毕时触发
         // When the countdown ends the button is enabled again and gets back its request label.
         get_captcha.setEnabled(true);
         get_captcha.setText(getString(R.string.register_tip_23));
      }

      @Override
      public void onTick(final long millisUntilFinished) {// 计时过程显示
         get_captcha.setEnabled(false);
         // Example: with 42,500 ms left the label shows the waiting text followed by (42), since
         // integer division drops the fraction.
         get_captcha.setText(getString(R.string.register_tip_29) + "(" + millisUntilFinished / 1000 + ")");
      }
   }

}
