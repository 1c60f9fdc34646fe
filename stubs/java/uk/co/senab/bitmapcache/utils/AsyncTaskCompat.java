/* Stand-in for Android-BitmapCache (uk.co.senab.bitmapcache) utils.AsyncTaskCompat, which is not served. */
package uk.co.senab.bitmapcache.utils;

import android.os.AsyncTask;

/**
 * Stand-in for the Android-BitmapCache library's AsyncTaskCompat (not served): runs a task on the
 * thread pool.
 */
public class AsyncTaskCompat {

	@SafeVarargs
	public static <Params, Progress, Result> AsyncTask<Params, Progress, Result> execute(
			AsyncTask<Params, Progress, Result> task, Params... params) {
		return task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
	}
}
