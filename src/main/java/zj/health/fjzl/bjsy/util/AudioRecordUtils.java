package zj.health.fjzl.bjsy.util;

import android.media.MediaRecorder;

import java.io.File;
import java.io.IOException;

/**
 * Records the microphone to an AMR file.
 */
public class AudioRecordUtils {

	private MediaRecorder recorder;

	/**
	 * Starts recording into dir/fileName; the directory is created if missing.
	 */
	public void start(String dir, String fileName) {
		stop();
		File folder = new File(dir);
		if (!folder.exists()) {
			folder.mkdirs();
		}
		recorder = new MediaRecorder();
		try {
			recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
			recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
			recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
			recorder.setOutputFile(new File(folder, fileName).getAbsolutePath());
			recorder.prepare();
			recorder.start();
		} catch (IOException | RuntimeException e) {
			e.printStackTrace();
			release();
		}
	}

	public void stop() {
		if (recorder != null) {
			try {
				recorder.stop();
			} catch (RuntimeException e) {
				e.printStackTrace();
			}
			release();
		}
	}

	/**
	 * The peak amplitude since the last call on a 0-12 scale (32767 / 2700), 0 when not recording.
	 */
	public double getAmplitude() {
		if (recorder == null) {
			return 0;
		}
		try {
			return recorder.getMaxAmplitude() / 2700.0;
		} catch (RuntimeException e) {
			return 0;
		}
	}

	private void release() {
		if (recorder != null) {
			recorder.release();
			recorder = null;
		}
	}
}
