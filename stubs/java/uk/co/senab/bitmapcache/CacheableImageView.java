/* Stand-in for Android-BitmapCache (uk.co.senab.bitmapcache) CacheableImageView, which is not served. */
package uk.co.senab.bitmapcache;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Stand-in for the Android-BitmapCache library's CacheableImageView (not served): the ImageView
 * that NetworkedCacheableImageView extends.
 */
public class CacheableImageView extends ImageView {

	public CacheableImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
}
