/* Stand-in for Android-BitmapCache (uk.co.senab.bitmapcache) BitmapCacheConstants, which is not served. */
package uk.co.senab.bitmapcache;

/**
 * Stand-in for the Android-BitmapCache library's (uk.co.senab.bitmapcache) constants, which are not
 * served; only the members this project's NetworkedCacheableImageView uses.
 */
public class BitmapCacheConstants {
	public static final boolean DEBUG = false;
}
