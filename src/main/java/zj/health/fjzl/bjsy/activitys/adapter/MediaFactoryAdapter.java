/*
 * Playback starts when a voice row is tapped: MediaViewHolder.onClick calls play, which resolves a
 * playable file, and start then builds a MediaPlayer and runs the row's AnimationDrawable.
 * Completion, a new tap or an error all go through stop, which releases the player and returns the
 * row to its still frame. The adapter's player and playing fields are the only playback state, and
 * each new play clears them first. Subclasses supply the cache directory, the two side animations,
 * and concrete holders that expose their views and side.
 */
package zj.health.fjzl.bjsy.activitys.adapter;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

import zj.fjzlpt.doctor.Constants;
import zj.health.fjzl.bjsy.R;
import zj.health.fjzl.bjsy.activitys.askonline.model.OnlineQuestionDetailModel;
import zj.health.fjzl.bjsy.activitys.news.model.InstantMessagingModel;
import zj.health.fjzl.bjsy.adapter.MultiTypeFactoryAdapter;
import zj.health.fjzl.bjsy.util.Toaster;

/**
 * A chat list whose voice rows play their recording when tapped: the file is fetched into
 * getMediaDir() once (the row's progress view shows meanwhile), then played while the row's
 * animation runs. One recording plays at a time.
 */
public abstract class MediaFactoryAdapter<T> extends MultiTypeFactoryAdapter<T> {

	/**
	 * The current MediaPlayer, or null when nothing is playing; stop releases and clears it.
	 */
	private MediaPlayer player;
	/**
	 * The row now playing, set only after playback has started, so that stop can return it to
	 * idle.
	 */
	private MediaViewHolder<?> playing;

	public MediaFactoryAdapter(Context context, List<T> items) {
		super(context, items);
	}

	/** Where fetched recordings are kept. */
	protected abstract File getMediaDir();

	/** The animation of a voice row on the other party's side. */
	protected abstract int getLeftAnimation();

	/** The animation of a voice row on the doctor's side. */
	protected abstract int gerRightAnimation();

	/** A voice message's address: the thread's file_address, a chat message's content. */
	private static String address(Object item) {
		if (item instanceof OnlineQuestionDetailModel) {
			return ((OnlineQuestionDetailModel) item).file_address;
		}
		if (item instanceof InstantMessagingModel) {
			return ((InstantMessagingModel) item).content;
		}
		return null;
	}

	/**
	 * Resolves the address in order: an existing local path, then a cached copy in getMediaDir,
	 * then a download. The first of these that yields a file is played.
	 */
	void play(final MediaViewHolder<?> holder, String address) {
		// Stops any current playback first, so tapping the playing row again restarts it from the
		// beginning rather than pausing it.
		stop();
		if (TextUtils.isEmpty(address)) {
			Toaster.show(context, R.string.media_play_error);
			return;
		}
		// An address that already names a file on the device is played in place, without copying.
		File local = new File(address);
		if (local.exists()) {
			start(holder, local);
			return;
		}
		// The cache name is the address's last path segment, so two addresses ending in the same
		// name share one cached file.
		final File file = new File(getMediaDir(), fileName(address));
		if (file.exists()) {
			start(holder, file);
			return;
		}
		// The spinner stays up until onPostExecute, which runs on the UI thread and hides it on
		// both success and failure.
		holder.progress().setVisibility(View.VISIBLE);
		new AsyncTask<String, Void, Boolean>() {
			@Override
			protected Boolean doInBackground(String... params) {
				return fetch(params[0], file);
			}

			@Override
			protected void onPostExecute(Boolean ok) {
				holder.progress().setVisibility(View.GONE);
				if (ok) {
					start(holder, file);
				} else {
					Toaster.show(context, R.string.media_play_error);
				}
			}
		}.execute(address);
	}

	/**
	 * Returns everything after the last '/': "voice/7/clip1" gives "clip1". With no slash,
	 * lastIndexOf is -1 and the whole address is kept.
	 */
	private static String fileName(String address) {
		return address.substring(address.lastIndexOf('/') + 1);
	}

	/**
	 * Returns true only when the whole body was copied and renamed into place.
	 */
	private static boolean fetch(String address, File file) {
		// Downloads into a .part file and renames it at the end, so play never finds a truncated
		// file under the final name.
		File part = new File(file.getPath() + ".part");
		try {
			// Creates the cache directory on first use. Its result is not checked; a missing
			// directory surfaces as an exception from FileOutputStream, which lands in the catch
			// below.
			file.getParentFile().mkdirs();
			// The address is passed through Constants.url before the connection is opened.
			HttpURLConnection conn = (HttpURLConnection) new URL(Constants.url(address)).openConnection();
			try {
				InputStream in = conn.getInputStream();
				OutputStream out = new FileOutputStream(part);
				try {
					byte[] buf = new byte[8192];
					int n;
					// read returns -1 at the end of the stream, which ends the loop.
					while ((n = in.read(buf)) > 0) {
						out.write(buf, 0, n);
					}
				} finally {
					out.close();
					in.close();
				}
			} finally {
				conn.disconnect();
			}
			return part.renameTo(file);
		} catch (Exception e) {
			// Any failure, including an HTTP error status thrown by getInputStream, deletes the
			// partial file and reports false.
			part.delete();
			return false;
		}
	}

	/**
	 * Reached only with a file that exists: a local path, a cached copy, or a finished download.
	 */
	private void start(MediaViewHolder<?> holder, File file) {
		// Releases any earlier player and idles its row before a new player is built.
		stop();
		try {
			player = new MediaPlayer();
			player.setDataSource(file.getPath());
			// At the end of the clip, stop releases the player and resets the animation, the same
			// path an interruption takes.
			player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
				@Override
				public void onCompletion(MediaPlayer mp) {
					stop();
				}
			});
			// prepare is synchronous, which suits a local file; failures here land in the catch
			// below.
			player.prepare();
			player.start();
			// Recorded only after start succeeded, so a failed attempt before this point leaves no
			// row marked as playing.
			playing = holder;
			View view = holder.getAnimationView();
			// The running animation comes from the holder's getAnimationRes, while idle uses the
			// adapter's left or right frames.
			view.setBackgroundResource(holder.getAnimationRes());
			Drawable d = view.getBackground();
			if (d instanceof AnimationDrawable) {
				((AnimationDrawable) d).start();
			}
		} catch (Exception e) {
			// stop releases the partly built player, and idles the row if it was already recorded
			// as playing.
			stop();
			Toaster.show(context, R.string.media_play_error);
		}
	}

	/**
	 * Does nothing when there is neither a player nor a playing row, so every path can call it
	 * without checks.
	 */
	private void stop() {
		if (player != null) {
			try {
				player.stop();
			} catch (IllegalStateException e) {
				// not started
			}
			// release runs whether or not stop succeeded, and nulling the field keeps the released
			// player from being used again.
			player.release();
			player = null;
		}
		if (playing != null) {
			playing.idle();
			playing = null;
		}
	}

	/**
	 * A voice row: tapping its root view plays its recording.
	 */
	public abstract static class MediaViewHolder<T> implements MultiTypeViewHolderFactory<T>, View.OnClickListener {

		/**
		 * The adapter given at construction, used by idle and onClick; init checks the adapter
		 * passed in for the current bind instead.
		 */
		private final MediaFactoryAdapter<T> adapter;
		/**
		 * The item bound most recently; onClick reads its address.
		 */
		private T item;

		public MediaViewHolder(MediaFactoryAdapter<T> adapter) {
			this.adapter = adapter;
		}

		/**
		 * Bridges the base adapter's callback to the typed overload. It is final, so subclasses
		 * override the overload instead and this cast always runs.
		 */
		@SuppressWarnings("unchecked")
		@Override
		public final void init(T item, int position, MultiTypeFactoryAdapter<?> adapter) {
			init(item, position, (MediaFactoryAdapter<?>) adapter);
		}

		public void init(T item, int position, MediaFactoryAdapter<?> adapter) {
			// A recycled holder that was playing now shows a different message, so playback is
			// stopped before rebinding instead of continuing under the wrong item.
			if (adapter.playing == this) {
				adapter.stop();
			}
			this.item = item;
			// Hides any spinner a reused row still shows from an earlier fetch.
			progress().setVisibility(View.GONE);
			// The whole row, not only the animation view, takes the tap.
			getRootView().setOnClickListener(this);
			idle();
		}

		/** Shows the still first frame of the row's side. */
		void idle() {
			// View type 1 takes the left animation; any other value takes the right one.
			int res = getViewType() == 1 ? adapter.getLeftAnimation() : adapter.gerRightAnimation();
			View view = getAnimationView();
			// A zero resource means this side has no animation, so the background is left as it
			// is.
			if (res == 0) {
				return;
			}
			view.setBackgroundResource(res);
			Drawable d = view.getBackground();
			if (d instanceof AnimationDrawable) {
				((AnimationDrawable) d).stop();
				((AnimationDrawable) d).selectDrawable(0);
			}
		}

		@Override
		public void onClick(View v) {
			// address returns null for an item of any other type, and play reports that with a
			// toast.
			adapter.play(this, address(item));
		}

		/** 1 the other party's side, 0 the doctor's. */
		protected abstract int getViewType();

		/**
		 * The animation that start runs while this row plays.
		 */
		protected abstract int getAnimationRes();

		protected abstract View getAnimationView();

		/**
		 * Shown during a download, and hidden on each bind and when the download ends.
		 */
		protected abstract View progress();

		protected abstract View getRootView();
	}
}
