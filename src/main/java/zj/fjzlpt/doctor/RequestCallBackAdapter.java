/*
 * Base class for request callbacks that hold an activity and a target object. Before and after a
 * request it shows or dismisses the target's loading dialog, but only when the target implements
 * OnLoadingDialogListener. Subclasses get the target back through getTarget.
 */
package zj.fjzlpt.doctor;

import android.app.Activity;
import android.os.Message;

import com.pelvofen.httpclient.RequestCallback;

public abstract class RequestCallBackAdapter<T> implements RequestCallback<T> {
	protected Activity mActivity;
	protected Object mTarget;

	public RequestCallBackAdapter(Activity activity) {
		// With only one argument, the activity itself becomes the target.
		this(activity, activity);
	}

	public RequestCallBackAdapter(Activity activity, Object target) {
		mActivity = activity;
		mTarget = target;
	}

	public void beforeRequest() {
		if (mTarget instanceof OnLoadingDialogListener) {
			((OnLoadingDialogListener) mTarget).show();
		}
	}

	public void finishRequest(Message msg) {
		if (mTarget instanceof OnLoadingDialogListener) {
			((OnLoadingDialogListener) mTarget).dismiss(msg);
		}
	}

	@SuppressWarnings("unchecked")
	public <V> V getTarget() {
		// The cast is unchecked, so a wrong V fails with ClassCastException where the caller
		// assigns the result.
		return (V) mTarget;
	}



	public int getSuccess() {
		return 0;
	}

	public int getError() {
		return -1;
	}
}
