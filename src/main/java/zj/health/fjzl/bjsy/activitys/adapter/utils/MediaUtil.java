/*
 * Wraps a single MediaRecorder behind a lazily created shared instance and drives a once-a-second
 * countdown on the caller's Handler. record tears down any earlier recording first, and stop both
 * cancels the pending tick and releases the recorder, so either may be called repeatedly.
 */
package zj.health.fjzl.bjsy.activitys.adapter.utils;

import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Message;

import java.io.IOException;

/**
 * Records one voice note (AMR) of at most 60 seconds. Each second the handler gets a message with
 * what 100 and arg1 the seconds left; at 0 the recording stops by itself.
 */
public class MediaUtil {

	private static final int MAX_SECONDS = 60;
	private static MediaUtil instance;

	private MediaRecorder recorder;
	private Handler handler;
	private int left;

	/**
	 * Reposts itself every 1000 ms while seconds remain; starting from 60, the 60th tick sends 0
	 * and calls stop instead of posting again.
	 */
	private final Runnable tick = new Runnable() {
		@Override
		public void run() {
			left--;
			handler.sendMessage(Message.obtain(handler, 100, left, 0));
			if (left > 0) {
				handler.postDelayed(this, 1000);
			} else {
				stop();
			}
		}
	};

	public static MediaUtil getInstance() {
		if (instance == null) {
			instance = new MediaUtil();
		}
		return instance;
	}

	public void record(String path, Handler h) {
		// Cancels a countdown still queued on the previous handler before that handler is
		// replaced.
		stop();
		handler = h;
		recorder = new MediaRecorder();
		recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
		recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
		recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
		recorder.setOutputFile(path);
		try {
			recorder.prepare();
			recorder.start();
		} catch (IOException e) {
			e.printStackTrace();
			recorder.release();
			recorder = null;
			return;
		}
		left = MAX_SECONDS;
		handler.postDelayed(tick, 1000);
	}

	public void stop() {
		if (handler != null) {
			handler.removeCallbacks(tick);
		}
		if (recorder != null) {
			try {
				// MediaRecorder.stop throws a RuntimeException when no valid audio was captured,
				// such as when stopping right after start; the recorder is still released below.
				recorder.stop();
			} catch (RuntimeException e) {
				e.printStackTrace();
			}
			recorder.release();
			recorder = null;
		}
	}
}
