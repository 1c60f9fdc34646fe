package zj.health.fjzl.bjsy.util;

import android.app.Activity;
import android.content.Intent;

/**
 * Starts an activity, letting the caller put extras first. A screen already in the back stack is
 * brought back with the screens above it closed.
 */
public class IntentUtils {

	public interface OnIntentPutListener {
		void put(Intent intent);
	}

	public static void startActivity(Activity activity, Class<?> clazz) {
		startActivity(activity, clazz, null);
	}

	public static void startActivity(Activity activity, Class<?> clazz, OnIntentPutListener listener) {
		Intent intent = new Intent(activity, clazz);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		if (listener != null) {
			listener.put(intent);
		}
		activity.startActivity(intent);
	}
}
