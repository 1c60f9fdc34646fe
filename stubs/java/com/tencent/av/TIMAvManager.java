/*
 * Stand-in for Tencent's IM SDK video-recording service (com.tencent.av.TIMAvManager; not served):
 * starts and stops the recording of a room for the signed-in user; stopping answers the file ids
 * recorded (one per start).
 */
package com.tencent.av;

import com.tencent.TIMCallBack;
import com.tencent.TIMManager;
import com.tencent.TIMValueCallBack;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Records nothing: while TIMManager has a user signed in, each start adds an id classId_filename_n
 * to its room's list (second start with class 3, file "a" gives "3_a_2"), and stop removes and
 * answers that list, or code 1 if the room has none. The relation id and SDK type are ignored.
 */
public class TIMAvManager {

    private static final TIMAvManager instance = new TIMAvManager();

    private final Map<Integer, List<String>> recording = new HashMap<Integer, List<String>>();

    public static TIMAvManager getInstance() {
        return instance;
    }

    public enum SDKType {
        Normal
    }

    public class RoomInfo {
        int roomId;

        public void setRoomId(int roomId) {
            this.roomId = roomId;
        }

        public void setRelationId(int relationId) {
        }
    }

    public class RecordParam {
        String filename;
        int classId;

        public void setFilename(String filename) {
            this.filename = filename;
        }

        public void setClassId(int classId) {
            this.classId = classId;
        }

        public void setSdkType(SDKType sdkType) {
        }
    }

    public void requestMultiVideoRecorderStart(RoomInfo room, RecordParam param, TIMCallBack cb) {
        boolean in = TIMManager.getInstance().getLoginUser().length() > 0;
        if (in) {
            List<String> files = recording.get(room.roomId);
            if (files == null) {
                files = new ArrayList<String>();
                recording.put(room.roomId, files);
            }
            files.add(param.classId + "_" + param.filename + "_" + (files.size() + 1));
        }
        TIMManager.answer(cb, in ? 0 : TIMManager.ERR_NOT_LOGGED_IN, "not logged in");
    }

    public void requestMultiVideoRecorderStop(RoomInfo room, TIMValueCallBack<List<String>> cb) {
        List<String> files = recording.remove(room.roomId);
        TIMManager.answer(cb, files == null ? 1 : 0, "not recording", files);
    }
}
