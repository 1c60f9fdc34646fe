/*
 * Shows short toasts. A null context is skipped, and so is a null message in the text form, so
 * callers need no checks of their own.
 */
package zj.health.fjzl.bjsy.util;

import android.content.Context;
import android.widget.Toast;

/**
 * Short toasts.
 */
public class Toaster {

	public static void show(Context context, int resId) {
		if (context == null) {
			return;
		}
		Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
	}

	public static void show(Context context, String message) {
		if (context == null || message == null) {
			return;
		}
		Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
	}
}
