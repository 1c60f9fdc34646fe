/* Stand-in for Android-BitmapCache (uk.co.senab.bitmapcache) utils.BitmapCacheUtils, which is not served. */
package uk.co.senab.bitmapcache.utils;

import android.content.Context;

import uk.co.senab.bitmapcache.BitmapLruCache;

/**
 * Stand-in for the Android-BitmapCache library's BitmapCacheUtils (not served): one cache for the
 * application.
 */
public class BitmapCacheUtils {

	private static BitmapLruCache cache;
	private static Context cacheContext;

	public static synchronized BitmapLruCache getBitmapCache(Context context) {
		Context app = context.getApplicationContext() == null ? context : context.getApplicationContext();
		if (cache == null || cacheContext != app) {
			cache = new BitmapLruCache(app.getResources());
			cacheContext = app;
		}
		return cache;
	}
}
