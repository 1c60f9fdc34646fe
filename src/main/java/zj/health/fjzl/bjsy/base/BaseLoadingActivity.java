/*
 * Shows a non-cancelable progress dialog while a request runs, and hides it with any failure text
 * in dismiss. One lazily created dialog is reused for every request through LoadingDialogs.
 */
package zj.health.fjzl.bjsy.base;

import android.app.ProgressDialog;
import android.os.Message;

import zj.fjzlpt.doctor.OnLoadingDialogListener;
import zj.health.fjzl.bjsy.R;

/**
 * A screen whose requests show a modal loading dialog while they run.
 */
public abstract class BaseLoadingActivity<T> extends BaseActivity implements OnLoadingDialogListener<T> {

	private ProgressDialog dialog;

	@Override
	public void show() {
		dialog = LoadingDialogs.show(this, dialog, getLoadingText());
	}

	@Override
	public void dismiss(Message msg) {
		LoadingDialogs.dismiss(dialog);
		LoadingDialogs.failed(this, msg);
	}

	@Override
	public int getLoadingText() {
		return R.string.base_loading;
	}

	@Override
	protected void onDestroy() {
		// Hides a still-showing dialog before the activity's window goes away in super.onDestroy.
		LoadingDialogs.dismiss(dialog);
		super.onDestroy();
	}
}
