/* Stand-in for BitmapCacheConstants of an Android-BitmapCache fork (uk.co.senab.bitmapcache), which the served library 2.3 lacks. */
package uk.co.senab.bitmapcache;

/**
 * Stand-in for BitmapCacheConstants, which the served Android-BitmapCache 2.3 lacks (its own
 * Constants is package-private); only the members this project's NetworkedCacheableImageView uses.
 */
public class BitmapCacheConstants {
	public static final boolean DEBUG = false;
}
