/*
 * Stand-in for Tencent's AV SDK context (com.tencent.av.sdk.AVContext; the SDK and its media service
 * are not served). start() checks the user signature (TLSTicket); a started context enters a room
 * shared by the contexts of this process, and each member of the room is told when members come and
 * go or turn their video on or off. Callbacks run on the main thread, as the SDK's do.
 */
package com.tencent.av.sdk;

import com.tencent.TIMManager;
import com.tencent.tls.TLSTicket;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AVContext {

    /** not started, or not in a room */
    public static final int ERR_STATE = 1101;

    public interface StartCallback {
        void onComplete(int result);
    }

    public interface Delegate {
        void onEnterRoomComplete(int result);

        void onEndpointsUpdate();

        void onOutputModeChange();
    }

    private static final Map<Integer, List<AVContext>> rooms = new HashMap<Integer, List<AVContext>>();

    private String identifier;
    private boolean started;
    private int roomId = -1;
    private Delegate delegate;
    private final AVAudioCtrl audioCtrl = new AVAudioCtrl(this);
    private final AVVideoCtrl videoCtrl = new AVVideoCtrl(this);

    public int start(final String identifier, String sig, final StartCallback cb) {
        final int code = TLSTicket.check(identifier, sig);
        if (code == TLSTicket.OK) {
            this.identifier = identifier;
            started = true;
        }
        TIMManager.post(new Runnable() {
            public void run() {
                cb.onComplete(code);
            }
        });
        return 0;
    }

    public void stop() {
        exitRoom();
        started = false;
    }

    public int enterRoom(int roomId, Delegate delegate) {
        if (!started) {
            return ERR_STATE;
        }
        exitRoom();
        this.roomId = roomId;
        this.delegate = delegate;
        List<AVContext> room = rooms.get(roomId);
        if (room == null) {
            room = new ArrayList<AVContext>();
            rooms.put(roomId, room);
        }
        room.add(this);
        final Delegate d = delegate;
        TIMManager.post(new Runnable() {
            public void run() {
                d.onEnterRoomComplete(0);
            }
        });
        notifyEndpoints();
        return 0;
    }

    public int exitRoom() {
        List<AVContext> room = rooms.get(roomId);
        if (room == null) {
            return ERR_STATE;
        }
        room.remove(this);
        if (room.isEmpty()) {
            rooms.remove(roomId);
        }
        roomId = -1;
        for (AVContext c : room) {
            c.post();
        }
        return 0;
    }

    public int getRoomId() {
        return roomId;
    }

    /** The identifiers in this context's room, in the order they came in. */
    public List<String> getEndpoints() {
        List<String> out = new ArrayList<String>();
        List<AVContext> room = rooms.get(roomId);
        if (room != null) {
            for (AVContext c : room) {
                out.add(c.identifier);
            }
        }
        return out;
    }

    /** Whether the member's camera or external capture is sending video. */
    public boolean hasVideo(String id) {
        List<AVContext> room = rooms.get(roomId);
        if (room != null) {
            for (AVContext c : room) {
                if (c.identifier.equals(id)) {
                    return c.videoCtrl.cameraOn || c.videoCtrl.externalCapture;
                }
            }
        }
        return false;
    }

    public AVAudioCtrl getAudioCtrl() {
        return audioCtrl;
    }

    public AVVideoCtrl getVideoCtrl() {
        return videoCtrl;
    }

    public String getQualityTips() {
        if (roomId < 0) {
            return "";
        }
        return "Room: " + roomId + "\nMembers: " + getEndpoints().size()
                + "\nCamera: " + (videoCtrl.cameraOn ? (videoCtrl.cameraId == AVVideoCtrl.FRONT_CAMERA ? "front" : "back") : "off")
                + "\nMic: " + (audioCtrl.isMicEnabled() ? "on" : "off")
                + "\nExternal frames: " + videoCtrl.frames;
    }

    void notifyEndpoints() {
        List<AVContext> room = rooms.get(roomId);
        if (room != null) {
            for (AVContext c : room) {
                c.post();
            }
        }
    }

    void notifyOutputMode() {
        final Delegate d = delegate;
        if (d != null) {
            TIMManager.post(new Runnable() {
                public void run() {
                    d.onOutputModeChange();
                }
            });
        }
    }

    private void post() {
        final Delegate d = delegate;
        if (d != null) {
            TIMManager.post(new Runnable() {
                public void run() {
                    d.onEndpointsUpdate();
                }
            });
        }
    }
}
