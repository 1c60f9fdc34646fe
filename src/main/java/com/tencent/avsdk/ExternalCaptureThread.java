/*
 * Feeds a generated 320x240 moving gray gradient into the audio-video SDK about every 66 ms. It
 * stops when canRun is cleared, the SDK context is gone, or the thread is interrupted.
 */
package com.tencent.avsdk;

import android.content.Context;

import com.tencent.av.sdk.AVContext;
import com.tencent.avsdk.listener.QavControlListener;

/**
 * 外部采集: 按帧率把画面送入音视频 SDK, 直到 canRun 为 false
 */
public class ExternalCaptureThread extends Thread {
	private static final int WIDTH = 320;
	private static final int HEIGHT = 240;
	private static final int FRAME_INTERVAL = 66;

	private Context mContext;
	public volatile boolean canRun = true;

	public ExternalCaptureThread(Context context) {
		mContext = context.getApplicationContext();
	}

	@Override
	public void run() {
		// NV21 needs width*height*3/2 bytes: 320*240*3/2 = 115200, of which the first 76800 form
		// the Y plane.
		byte[] frame = new byte[WIDTH * HEIGHT * 3 / 2];
		int n = 0;
		while (canRun) {
			// The application context must implement QavControlListener, or this cast fails.
			AVContext avContext = ((QavControlListener) mContext).getQavsdkControl().getAVContext();
			if (avContext == null) {
				break;
			}
			// 灰度渐变测试画面 (NV21: Y 平面后接 UV)
			for (int i = 0; i < WIDTH * HEIGHT; i++) {
				// The pattern shifts by one step per frame. Example: column 10 in frame 300 gives
				// (10+300)&0xff = 54.
				frame[i] = (byte) ((i % WIDTH + n) & 0xff);
			}
			avContext.getVideoCtrl().fillExternalCaptureFrame(frame, WIDTH, HEIGHT);
			n++;
			try {
				Thread.sleep(FRAME_INTERVAL);
			} catch (InterruptedException e) {
				break;
			}
		}
	}
}
