/* Stand-in for Android-BitmapCache (uk.co.senab.bitmapcache) BitmapLruCache, which is not served. */
package uk.co.senab.bitmapcache;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.LruCache;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for the Android-BitmapCache library's BitmapLruCache (not served): a memory cache of
 * decoded pictures keyed by PicassoBitmapOptions.cacheKey(url) (no disk cache).
 */
public class BitmapLruCache {

	private final Resources resources;
	private final LruCache<String, CacheableBitmapDrawable> memory;

	public BitmapLruCache(Resources resources) {
		this.resources = resources;
		int size = (int) Math.min(Runtime.getRuntime().maxMemory() / 8, Integer.MAX_VALUE);
		memory = new LruCache<String, CacheableBitmapDrawable>(size) {
			@Override
			protected int sizeOf(String key, CacheableBitmapDrawable value) {
				Bitmap b = value.getBitmap();
				return b == null ? 1 : b.getByteCount();
			}
		};
	}

	private static String key(String url, PicassoBitmapOptions opts) {
		return opts == null ? url : opts.cacheKey(url);
	}

	public CacheableBitmapDrawable getFromMemoryCache(String key) {
		return key == null ? null : memory.get(key);
	}

	public CacheableBitmapDrawable get(String url, PicassoBitmapOptions opts) {
		return getFromMemoryCache(key(url, opts));
	}

	/**
	 * Decodes the stream (scaled down to the target size and transformed as the options say),
	 * caches and returns it; null when it is no picture.
	 */
	public CacheableBitmapDrawable put(String url, InputStream is, PicassoBitmapOptions opts)
			throws IOException {
		byte[] data = read(is);
		BitmapFactory.Options o = new BitmapFactory.Options();
		if (opts != null && (opts.targetWidth > 0 || opts.targetHeight > 0)) {
			o.inJustDecodeBounds = true;
			BitmapFactory.decodeByteArray(data, 0, data.length, o);
			int sample = 1;
			while ((opts.targetWidth > 0 && o.outWidth / (sample * 2) >= opts.targetWidth)
					&& (opts.targetHeight <= 0 || o.outHeight / (sample * 2) >= opts.targetHeight)) {
				sample *= 2;
			}
			o = new BitmapFactory.Options();
			o.inSampleSize = sample;
		}
		Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, o);
		if (bitmap == null) {
			return null;
		}
		if (opts != null && opts.transformation != null) {
			bitmap = opts.transformation.transform(bitmap);
			if (bitmap == null) {
				return null;
			}
		}
		CacheableBitmapDrawable drawable = new CacheableBitmapDrawable(resources, bitmap);
		memory.put(key(url, opts), drawable);
		return drawable;
	}

	private static byte[] read(InputStream is) throws IOException {
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[8192];
			int n;
			while ((n = is.read(buffer)) != -1) {
				out.write(buffer, 0, n);
			}
			return out.toByteArray();
		} finally {
			is.close();
		}
	}
}
