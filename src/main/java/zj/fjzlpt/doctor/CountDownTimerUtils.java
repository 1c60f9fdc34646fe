/*
 * Turns a button into a resend countdown. While running, the button can't be clicked and shows the
 * seconds left, with the number in black; when done it is clickable again with a resend label.
 * Like any CountDownTimer, it starts only when start() is called.
 */
package zj.fjzlpt.doctor;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.Button;

import zj.health.fjzl.bjsy.R;

public class CountDownTimerUtils extends CountDownTimer {
	private Button button;

	/**
	 * @param button    实例化的 Button
	 * @param millisInFuture    总时长
	 * @param countDownInterval 间隔时间
     */
	public CountDownTimerUtils(Button button, long millisInFuture, long countDownInterval) {
		super(millisInFuture, countDownInterval);
		this.button = button;
	}

	@Override
	public void onTick(long millisUntilFinished) {
		button.setClickable(false);

		// 倒计时过程中显示的文字;
		button.setText(millisUntilFinished / 1000 + "秒后可重新发送");
		button.setBackgroundResource(R.drawable.buttonshape3);
		SpannableString spannableString = new SpannableString(button.getText().toString()); //获取按钮上的文字
		ForegroundColorSpan span = new ForegroundColorSpan(Color.BLACK);
		// 给秒数上色
		spannableString.setSpan(span, 0, String.valueOf(millisUntilFinished / 1000).length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
		button.setText(spannableString);

	}

	@Override
	public void onFinish() {
		button.setText("重新获取验证码");
		button.setClickable(true);
		button.setBackgroundResource(R.drawable.btn_bed_button_1_selector);
	}
}
