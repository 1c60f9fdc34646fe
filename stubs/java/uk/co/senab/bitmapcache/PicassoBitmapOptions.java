/* Stand-in for Android-BitmapCache (uk.co.senab.bitmapcache) PicassoBitmapOptions, which is not served. */
package uk.co.senab.bitmapcache;

import android.graphics.Bitmap;
import android.widget.ImageView;

/**
 * Stand-in for the Android-BitmapCache library's PicassoBitmapOptions (not served): how an image
 * is decoded (target size, transformation) and which drawables stand for it while loading or
 * after a failure.
 */
public class PicassoBitmapOptions {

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

	/**
	 * Names the use the picture is decoded for; part of the cache key.
	 */
	public PicassoBitmapOptions setKey(String key) {
		this.key = key;
		return this;
	}

	/**
	 * The url plus everything that changes the decoded picture.
	 */
	public String cacheKey(String url) {
		StringBuilder key = new StringBuilder(url);
		if (targetWidth != 0 || targetHeight != 0) {
			key.append('#').append(targetWidth).append('x').append(targetHeight);
		}
		if (transformation != null) {
			key.append('#').append(transformation.key());
		}
		if (this.key != null) {
			key.append('#').append(this.key);
		}
		return key.toString();
	}
}
