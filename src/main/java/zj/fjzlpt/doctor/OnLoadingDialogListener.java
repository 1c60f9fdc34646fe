/*
 * Lets a request target show and dismiss a loading dialog and receive the result.
 */
package zj.fjzlpt.doctor;

import android.os.Message;

public interface OnLoadingDialogListener<E> {

	public void show();

	public int getLoadingText();

	public void onLoadFinish(E responseObj);

	public void dismiss(Message msg);
}
