package com.tencent.avsdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

/**
 * Classifies the active network connection, and creates, shows or hides simple dialogs.
 */
public class Util {
	public static final int NETTYPE_NONE = 0;
	public static final int NETTYPE_WIFI = 1;
	public static final int NETTYPE_2G = 2;
	public static final int NETTYPE_3G = 3;
	public static final int NETTYPE_4G = 4;

	public static int getNetWorkType(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		// No connectivity service, no active network, or a network that is not connected all give
		// NETTYPE_NONE.
		NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
		if (info == null || !info.isConnected()) {
			return NETTYPE_NONE;
		}
		if (info.getType() == ConnectivityManager.TYPE_WIFI) {
			return NETTYPE_WIFI;
		}
		// Every connected non-WiFi network reaches here. GPRS, EDGE, CDMA, 1xRTT and iDEN count as
		// 2G and LTE as 4G. Every other subtype, including unknown ones, counts as 3G.
		switch (info.getSubtype()) {
		case TelephonyManager.NETWORK_TYPE_GPRS:
		case TelephonyManager.NETWORK_TYPE_EDGE:
		case TelephonyManager.NETWORK_TYPE_CDMA:
		case TelephonyManager.NETWORK_TYPE_1xRTT:
		case TelephonyManager.NETWORK_TYPE_IDEN:
			return NETTYPE_2G;
		case TelephonyManager.NETWORK_TYPE_LTE:
			return NETTYPE_4G;
		default:
			return NETTYPE_3G;
		}
	}

	public static ProgressDialog newProgressDialog(Context context, int msgId) {
		ProgressDialog dialog = new ProgressDialog(context);
		dialog.setMessage(context.getString(msgId));
		dialog.setIndeterminate(true);
		// Not cancelable, so the back key will not close it; the caller must hide it.
		dialog.setCancelable(false);
		return dialog;
	}

	public static Dialog newErrorDialog(Context context, int titleId) {
		return new AlertDialog.Builder(context)
				.setTitle(titleId)
				.setMessage("")
				.setPositiveButton(android.R.string.ok, null)
				.create();
	}

	public static void switchWaitingDialog(Activity activity, ProgressDialog dialog, int dialogId, boolean show) {
		if (show) {
			// Shows only when not already showing and dismisses only when showing, so repeated
			// calls with the same flag do nothing. dismissDialog on an id that was never shown
			// would throw.
			if (dialog == null || !dialog.isShowing()) {
				activity.showDialog(dialogId);
			}
		} else if (dialog != null && dialog.isShowing()) {
			activity.dismissDialog(dialogId);
		}
	}
}
