/* Stand-in for Android-BitmapCache (uk.co.senab.bitmapcache) CacheableBitmapDrawable, which is not served. */
package uk.co.senab.bitmapcache;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

/**
 * Stand-in for the Android-BitmapCache library's CacheableBitmapDrawable (not served): a
 * BitmapDrawable kept in BitmapLruCache.
 */
public class CacheableBitmapDrawable extends BitmapDrawable {

	public CacheableBitmapDrawable(Resources res, Bitmap bitmap) {
		super(res, bitmap);
	}
}
