/*
 * Builds, shows and returns a borderless dialog with a spinner over a dark translucent box, adding
 * a white text line only for a non-empty message; the caller keeps the returned dialog to dismiss
 * it.
 */
package zj.fjzlpt.doctor;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 加载中提示: 转圈加一行文字的对话框.
 */
public class ProgressHUD extends Dialog {

	public ProgressHUD(Context context) {
		super(context);
	}

	public static ProgressHUD show(Context context, CharSequence message,
			boolean indeterminate, boolean cancelable,
			OnCancelListener cancelListener) {
		ProgressHUD dialog = new ProgressHUD(context);
		// Must precede setContentView, which Android requires for window features.
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		LinearLayout layout = new LinearLayout(context);
		layout.setOrientation(LinearLayout.VERTICAL);
		layout.setGravity(Gravity.CENTER);
		// Padding values are raw pixels, not density-independent units.
		layout.setPadding(40, 30, 40, 30);
		layout.setBackgroundColor(0xCC000000);
		ProgressBar spinner = new ProgressBar(context);
		spinner.setIndeterminate(indeterminate);
		layout.addView(spinner);
		if (message != null && message.length() > 0) {
			TextView text = new TextView(context);
			text.setText(message);
			text.setTextColor(Color.WHITE);
			layout.addView(text);
		}
		dialog.setContentView(layout);
		// A transparent window background leaves only the dark box visible instead of the default
		// dialog frame.
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		dialog.setCancelable(cancelable);
		dialog.setOnCancelListener(cancelListener);
		dialog.show();
		return dialog;
	}
}
