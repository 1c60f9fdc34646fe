/*
 * An ImageView that loads a bitmap from a URL through a BitmapLruCache. loadImage checks the
 * memory cache at once; on a miss it shows the placeholder and starts a background task, which
 * asks the cache by URL, downloads the image if needed and stores the stream in the cache. Each
 * new load cancels the task started by the previous one. Every drawable or bitmap set on the view,
 * and detachment from the window, is passed to updateImageContentListener when one is present. An
 * optional keys list records each cache key the view has requested.
 */
package uk.co.senab.bitmapcache.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ImageView;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.concurrent.RejectedExecutionException;

import uk.co.senab.bitmapcache.BitmapCacheConstants;
import uk.co.senab.bitmapcache.BitmapLruCache;
import uk.co.senab.bitmapcache.CacheableBitmapDrawable;
import uk.co.senab.bitmapcache.CacheableImageView;
import uk.co.senab.bitmapcache.PicassoBitmapOptions;
import uk.co.senab.bitmapcache.utils.AsyncTaskCompat;
import uk.co.senab.bitmapcache.utils.BitmapCacheUtils;

public class NetworkedCacheableImageView extends CacheableImageView {

	private static final String TAG = "NetworkedCacheableImageView";

	private static boolean DEBUG = BitmapCacheConstants.DEBUG;

	private final BitmapLruCache mCache;

	/**
	 * The list is kept by reference and loadImage appends to it, so the caller's list sees each
	 * new key.
	 */
	public void setKey(ArrayList<String> keys) {
		this.keys = keys;
	}

	public interface UpdateImageContentListener {
		/**
		 * update image
		 */
		void update();

		/**
		 * clear
		 */
		void detached();

	}

	public interface OnImageLoadedListener {

		void onImageLoaded(CacheableBitmapDrawable drawable);

	}

	public interface BitmapLruCacheListener {
		BitmapLruCache getBitmapLruCache();
	}

	private UpdateImageContentListener updateImageContentListener;
	/**
	 * Cache keys this view has requested. While null, loadImage records nothing.
	 */
	private ArrayList<String> keys;

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		if (updateImageContentListener != null) {
			updateImageContentListener.detached();
			if (DEBUG) {
				Log.d(TAG, "onDetachedFromWindow#updateImageContentListener");
			}
		}
	}

	/**
	 * Last task started by loadImage, kept so the next call can cancel it first.
	 */
	private ImageUrlAsyncTask mCurrentTask;

	public NetworkedCacheableImageView(Context context) {
		this(context, null);
	}

	public NetworkedCacheableImageView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public NetworkedCacheableImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

		mCache = BitmapCacheUtils.getBitmapCache(context);
	}

	/**
	 * Fallback when no loaded image can be shown: the error resource wins when set, otherwise the
	 * placeholder is used. With null options, or both ids zero, the view is left as it is.
	 * Resource failures are printed and ignored.
	 */
	private static void error(ImageView image, PicassoBitmapOptions mDecodeOpts)
	{
		if (mDecodeOpts != null)
			if (mDecodeOpts.error != 0)
			{
				try {
					image.setImageResource(mDecodeOpts.error);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			else
				if (mDecodeOpts.place != 0)
				{
					try {
						image.setImageResource(mDecodeOpts.place);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}

	}

	/**
	 * 
	 * @param url
	 * @param opts
	 * @param listener
	 *            called when the image had to be loaded in the background
	 * @return true if the drawable was found in the memory cache, false if it
	 *         is loaded in the background
	 */
	public boolean loadImage(String url, PicassoBitmapOptions opts, OnImageLoadedListener listener) {
		// Stays false unless the memory cache hit, which is the only synchronous outcome.
		boolean ifc = false;

		// Cancelling stops an older, slower URL from overwriting the view after a newer request,
		// because a cancelled AsyncTask skips onPostExecute. This runs even when the new URL is
		// empty.
		if (mCurrentTask != null) {
			mCurrentTask.cancel(true);
		}

		if (!TextUtils.isEmpty(url)) {
			// Without options the key is the URL itself; with options it is whatever opts.cacheKey
			// derives from the URL.
			String key = opts == null ? url : opts.cacheKey(url);
			// remember the cache key
			boolean ifResetKey = keys != null && !keys.contains(key);
			if (ifResetKey) {
				keys.add(key);
			}

			// We can do a quick memory cache lookup with null
			final BitmapDrawable drawable = mCache.getFromMemoryCache(key);

			if (drawable != null) {

				// If we have the recycled drawable, use it
				setImageDrawable(drawable);
				ifc = true;

			} else {
				// Default options are built from this view here, so the task on this path always
				// gets non-null options.
				if (opts == null)
					opts = new PicassoBitmapOptions(this);
				if (opts.place != 0)
					try {
						setImageResource(opts.place);
					} catch (Exception e) {
						e.printStackTrace();
					}

				// If not, start a task to load it
				mCurrentTask = new ImageUrlAsyncTask(this, mCache, opts, listener);

				// Use a pool thread to execute the task
				try {
					// A rejected task (full executor) gets the same treatment as a failed
					// download: the fallback image is shown and the listener receives null right
					// away.
					AsyncTaskCompat.execute(mCurrentTask, url);
				} catch (RejectedExecutionException e) {
					error(this, opts);
					if (listener != null) {
						listener.onImageLoaded(null);
					}

				}

			}
		} else {
			// Null or empty URL: no lookup and no task, only the fallback image. opts are used as
			// passed and may be null, which error handles.
			error(this, opts);
		}
		return ifc;

	}

	@Override
	public void setImageDrawable(Drawable drawable) {
		super.setImageDrawable(drawable);
		// Both setters are overridden so every image change, including the one a finished task
		// makes, reaches the update listener.
		update();
	}

	@Override
	public void setImageBitmap(Bitmap bm) {
		super.setImageBitmap(bm);
		update();
	}

	private void update() {
		if (updateImageContentListener != null) {
			updateImageContentListener.update();
			if (DEBUG) {
				Log.d(TAG, "update#updateImageContentListener");
			}
		}
	}

	/**
	 * Static, so it holds no hidden reference to the view. The view is reached only through a weak
	 * reference and may be gone when the work ends.
	 */
	private static class ImageUrlAsyncTask extends AsyncTask<String, Void, CacheableBitmapDrawable> {

		private final BitmapLruCache mCache;

		private final WeakReference<ImageView> mImageViewRef;

		private final PicassoBitmapOptions mDecodeOpts;

		private final OnImageLoadedListener mListener;

		ImageUrlAsyncTask(ImageView imageView, BitmapLruCache cache,
				PicassoBitmapOptions decodeOpts, OnImageLoadedListener listener) {
			mCache = cache;
			mImageViewRef = new WeakReference<ImageView>(imageView);
			mListener = listener;
			mDecodeOpts = decodeOpts;
		}

		@Override
		protected CacheableBitmapDrawable doInBackground(String... params) {
			CacheableBitmapDrawable wrapper = null;

			try {
				// Skips the cache and the network entirely when the view has already been
				// collected.
				if (mImageViewRef.get() == null)
					return null;

				String url = params[0];

				wrapper = mCache.get(url, mDecodeOpts);
				if (wrapper == null) {
					// Not in the cache yet

					if (DEBUG) {
						Log.d("ImageUrlAsyncTask", "Downloading: " + url);
					}

					// Download UrL, create input stream
					HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();

					// Retrieve the image InputStream
					final InputStream is = new BufferedInputStream(conn.getInputStream());
					// Add to cache
					wrapper = mCache.put(url, is, mDecodeOpts);
				} else if (DEBUG) {
					Log.d("ImageUrlAsyncTask", "Got from Cache: " + url);
				}

			} catch (IOException e) {
				// Any IOException from connecting, reading or storing leaves wrapper null, which
				// onPostExecute treats as a failure.
				if (DEBUG) {
					Log.e("ImageUrlAsyncTask", e.toString());
				}
			}

			return wrapper;
		}

		@Override
		protected void onPostExecute(CacheableBitmapDrawable result) {
			super.onPostExecute(result);

			if (DEBUG) {
				Log.d("ImageUrlAsyncTask", "onPostExecute");
			}

			// If the view was collected during the download nothing is drawn, but the listener
			// still receives the result.
			final ImageView iv = mImageViewRef.get();
			if (iv != null) {
				if (result != null)
					iv.setImageDrawable(result);
				else
					error(iv, mDecodeOpts);
			}
			if (mListener != null) {
				mListener.onImageLoaded(result);
			}
		}

	}

}
