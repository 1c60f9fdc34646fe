/*
 * Stand-in for Tencent's AV SDK video control (com.tencent.av.sdk.AVVideoCtrl; the SDK and the
 * camera are not served): a camera that turns on and off, switches front/back, and an external
 * capture input that counts the frames it is given. Completion callbacks run on the main thread.
 */
package com.tencent.av.sdk;

import com.tencent.TIMManager;

public class AVVideoCtrl {

    public static final int FRONT_CAMERA = 0;
    public static final int BACK_CAMERA = 1;
    /** the camera is not on */
    public static final int ERR_CAMERA_OFF = 1003;

    public interface CompleteCallback {
        void onComplete(int result);
    }

    private final AVContext context;
    boolean cameraOn;
    int cameraId = FRONT_CAMERA;
    boolean externalCapture;
    long frames;

    AVVideoCtrl(AVContext context) {
        this.context = context;
    }

    public int enableCamera(final boolean on, final CompleteCallback cb) {
        TIMManager.post(new Runnable() {
            public void run() {
                cameraOn = on;
                context.notifyEndpoints();
                cb.onComplete(0);
            }
        });
        return 0;
    }

    public int switchCamera(final int id, final CompleteCallback cb) {
        if (!cameraOn) {
            return ERR_CAMERA_OFF;
        }
        TIMManager.post(new Runnable() {
            public void run() {
                cameraId = id;
                cb.onComplete(0);
            }
        });
        return 0;
    }

    public int enableExternalCapture(final boolean on, final CompleteCallback cb) {
        TIMManager.post(new Runnable() {
            public void run() {
                externalCapture = on;
                context.notifyEndpoints();
                cb.onComplete(0);
            }
        });
        return 0;
    }

    /** One frame from an external source; refused while external capture is off. */
    public synchronized int fillExternalCaptureFrame(byte[] data, int width, int height) {
        if (!externalCapture || data == null || data.length < width * height) {
            return 1;
        }
        frames++;
        return 0;
    }

    public boolean isCameraOn() {
        return cameraOn;
    }

    public int getCameraId() {
        return cameraId;
    }

    public boolean isExternalCapture() {
        return externalCapture;
    }
}
