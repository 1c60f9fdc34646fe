/*
 * Static helpers the loading screens share. show creates or reuses a non-cancelable progress
 * dialog, failed toasts the server's error text, and dismiss hides the dialog.
 */
package zj.health.fjzl.bjsy.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Message;
import android.text.TextUtils;

import com.pelvofen.httpclient.client.HttpConstants;

import zj.health.fjzl.bjsy.R;
import zj.health.fjzl.bjsy.util.Toaster;

/**
 * The loading dialog and the failure message the loading screens share.
 */
final class LoadingDialogs {

	private LoadingDialogs() {
	}

	/**
	 * Callers must store the returned dialog, because a new one may be created. While finishing,
	 * the given dialog, possibly null, comes back untouched and nothing is shown.
	 */
	static ProgressDialog show(Activity activity, ProgressDialog dialog, int text) {
		if (activity.isFinishing()) {
			return dialog;
		}
		if (dialog == null) {
			dialog = new ProgressDialog(activity);
			dialog.setCancelable(false);
		}
		// A text id of 0 falls back to the default loading string.
		dialog.setMessage(activity.getString(text == 0 ? R.string.base_loading : text));
		if (!dialog.isShowing()) {
			dialog.show();
		}
		return dialog;
	}

	/** Tells the user why a request failed, when the reply says. */
	static void failed(Activity activity, Message msg) {
		// A toast appears only if all of these hold: the message is not a success, it carries a
		// non-empty String, and the activity is still alive.
		if (msg != null && msg.what != HttpConstants.SUCCESS && msg.obj instanceof String
				&& !TextUtils.isEmpty((String) msg.obj) && !activity.isFinishing()) {
			Toaster.show(activity, (String) msg.obj);
		}
	}

	static void dismiss(ProgressDialog dialog) {
		// Accepts null and already hidden dialogs, so it can be called repeatedly.
		if (dialog != null && dialog.isShowing()) {
			dialog.dismiss();
		}
	}
}
