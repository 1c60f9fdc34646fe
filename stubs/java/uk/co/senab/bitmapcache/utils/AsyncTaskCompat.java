/* Stand-in for utils.AsyncTaskCompat of an Android-BitmapCache fork (uk.co.senab.bitmapcache), which the served library 2.3 lacks. */
package uk.co.senab.bitmapcache.utils;

import android.os.AsyncTask;

/**
 * Stand-in for AsyncTaskCompat, which the served Android-BitmapCache 2.3 lacks: runs a task on
 * the thread pool.
 */
public class AsyncTaskCompat {

	@SafeVarargs
	public static <Params, Progress, Result> AsyncTask<Params, Progress, Result> execute(
			AsyncTask<Params, Progress, Result> task, Params... params) {
		return task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
	}
}
