/* Stand-in for PicassoBitmapOptions of an Android-BitmapCache fork (uk.co.senab.bitmapcache), which the served library 2.3 lacks. */
package uk.co.senab.bitmapcache;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

/**
 * Stand-in for PicassoBitmapOptions, which the served Android-BitmapCache 2.3 lacks: the decode
 * options handed to BitmapLruCache.get/put (so a BitmapFactory.Options), plus which drawables
 * stand for the picture while loading or after a failure. The served cache decodes with these
 * options as they are and keeps each picture under its url; it applies no target size or
 * transformation, so those are only recorded.
 */
public class PicassoBitmapOptions extends BitmapFactory.Options {

	public interface Transformation {
		Bitmap transform(Bitmap source);

		String key();
	}

	public int place;
	public int error;
	public int targetWidth;
	public int targetHeight;
	public Transformation transformation;
	public String key;

	public PicassoBitmapOptions(ImageView view) {
	}

	public PicassoBitmapOptions placeholder(int resId) {
		place = resId;
		return this;
	}

	public PicassoBitmapOptions error(int resId) {
		error = resId;
		return this;
	}

	public PicassoBitmapOptions setTargetWidth(int width) {
		targetWidth = width;
		return this;
	}

	public PicassoBitmapOptions setTargetHeight(int height) {
		targetHeight = height;
		return this;
	}

	public PicassoBitmapOptions setTransformation(Transformation transformation) {
		this.transformation = transformation;
		return this;
	}

	public PicassoBitmapOptions setKey(String key) {
		this.key = key;
		return this;
	}

	/**
	 * The key BitmapLruCache keeps the picture of this url under: the url itself.
	 */
	public String cacheKey(String url) {
		return url;
	}
}
