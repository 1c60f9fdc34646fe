/*
 * Builds confirmation dialogs with a shared tip title on the given activity. Each public factory
 * supplies only the message, either a string resource or the caller's text, and returns a dialog
 * that is not yet shown, so the caller must call show(). The education dialog differs from the
 * rest: both of its action buttons reach the same listener, which tells them apart by the which
 * argument, while its neutral button only closes the dialog.
 */
package zj.health.fjzl.bjsy.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;

import zj.health.fjzl.bjsy.R;

/**
 * Confirmation dialogs. The listener gets the confirming button's click, with the returned dialog
 * as its DialogInterface; the cancel button only closes the dialog.
 */
public class DialogHelper {

	/**
	 * Cancel gets a null listener, so it only dismisses the dialog. The caller's listener
	 * therefore sees only BUTTON_POSITIVE as its which argument.
	 */
	private static Dialog confirm(Activity activity, String message,
			DialogInterface.OnClickListener listener) {
		return new AlertDialog.Builder(activity)
				.setTitle(R.string.dialog_title_tip)
				.setMessage(message)
				.setPositiveButton(R.string.dialog_ok, listener)
				.setNegativeButton(R.string.dialog_cancel, null)
				.create();
	}

	public static Dialog deleteNews(Activity activity, DialogInterface.OnClickListener listener) {
		return confirm(activity, activity.getString(R.string.dialog_delete_news), listener);
	}

	public static Dialog closeAndDeleteNews(Activity activity, DialogInterface.OnClickListener listener) {
		return confirm(activity, activity.getString(R.string.dialog_close_delete_news), listener);
	}

	public static Dialog closeTalk(Activity activity, DialogInterface.OnClickListener listener) {
		return confirm(activity, activity.getString(R.string.dialog_close_talk), listener);
	}

	public static Dialog myPatient(Activity activity, String message, DialogInterface.OnClickListener listener) {
		return confirm(activity, message, listener);
	}

	public static Dialog alert(Activity activity, String message, DialogInterface.OnClickListener listener) {
		return confirm(activity, message, listener);
	}

	/**
	 * The positive button edits the education, the negative one deletes it; both go to the
	 * listener.
	 */
	public static Dialog education(Activity activity, DialogInterface.OnClickListener listener) {
		// Edit arrives at the listener as BUTTON_POSITIVE and delete arrives as BUTTON_NEGATIVE.
		return new AlertDialog.Builder(activity)
				.setTitle(R.string.dialog_title_tip)
				.setMessage(R.string.dialog_education)
				.setPositiveButton(R.string.dialog_education_edit, listener)
				.setNegativeButton(R.string.dialog_education_delete, listener)
				.setNeutralButton(R.string.dialog_cancel, null)
				.create();
	}
}
