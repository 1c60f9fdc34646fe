/*
 * Opens the dialer or the SMS composer for a number. When no app can handle the intent, the error
 * is caught and logged instead of thrown.
 */
package zj.health.fjzl.bjsy.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

/**
 * Phone call and SMS intents.
 */
public class Utils {

	public static void call(Activity activity, String phone) {
		if (StringUtil.isEmpty(phone)) {
			return;
		}
		// ACTION_DIAL only fills in the dialer and does not place the call. A null or empty number
		// does nothing.
		Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
		start(activity, intent);
	}

	public static void sendSms(Activity activity, String phone, String body) {
		// Unlike call, a null number still opens the composer, just with no recipient.
		if (phone == null) {
			phone = "";
		}
		Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + phone));
		if (body != null) {
			intent.putExtra("sms_body", body);
		}
		start(activity, intent);
	}

	private static void start(Activity activity, Intent intent) {
		try {
			activity.startActivity(intent);
		} catch (ActivityNotFoundException e) {
			e.printStackTrace();
		}
	}
}
