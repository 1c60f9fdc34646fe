/*
 * Stand-in for Tencent's AV SDK audio control (com.tencent.av.sdk.AVAudioCtrl; the SDK and the
 * microphone/speaker device are not served): keeps the microphone and output state and reports an
 * output change to its context's delegate.
 */
package com.tencent.av.sdk;

public class AVAudioCtrl {

    public static final int OUTPUT_MODE_HEADSET = 0;
    public static final int OUTPUT_MODE_SPEAKER = 1;

    private final AVContext context;
    private boolean micOn;
    private int outputMode = OUTPUT_MODE_SPEAKER;

    AVAudioCtrl(AVContext context) {
        this.context = context;
    }

    public boolean enableMic(boolean on) {
        micOn = on;
        return true;
    }

    public boolean isMicEnabled() {
        return micOn;
    }

    public boolean setAudioOutputMode(int mode) {
        if (mode != OUTPUT_MODE_HEADSET && mode != OUTPUT_MODE_SPEAKER) {
            return false;
        }
        if (mode != outputMode) {
            outputMode = mode;
            context.notifyOutputMode();
        }
        return true;
    }
}
