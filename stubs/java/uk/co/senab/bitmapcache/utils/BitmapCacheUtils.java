/* Stand-in for utils.BitmapCacheUtils of an Android-BitmapCache fork (uk.co.senab.bitmapcache), which the served library 2.3 lacks. */
package uk.co.senab.bitmapcache.utils;

import android.content.Context;

import uk.co.senab.bitmapcache.BitmapLruCache;

/**
 * Stand-in for BitmapCacheUtils, which the served Android-BitmapCache 2.3 lacks: one
 * BitmapLruCache (memory cache sized from the heap) for the application.
 */
public class BitmapCacheUtils {

	private static BitmapLruCache cache;
	private static Context cacheContext;

	public static synchronized BitmapLruCache getBitmapCache(Context context) {
		Context app = context.getApplicationContext() == null ? context : context.getApplicationContext();
		if (cache == null || cacheContext != app) {
			cache = new BitmapLruCache.Builder(app).setMemoryCacheEnabled(true)
					.setMemoryCacheMaxSizeUsingHeapSize().build();
			cacheContext = app;
		}
		return cache;
	}
}
