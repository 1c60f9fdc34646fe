package com.tencent.Manager;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.tencent.TIMCallBack;
import com.tencent.TIMConversationType;
import com.tencent.TIMCustomElem;
import com.tencent.TIMManager;
import com.tencent.TIMMessage;
import com.tencent.imsdk.IMManager;

import org.json.JSONObject;
import org.robolectric.shadows.ShadowMediaPlayer;

import testutil.Stub;
import zj.fjzlpt.doctor.QAV.QAVData;
import zj.fjzlpt.doctor.QAV.QAVTask;

/** Video-call test steps: a fresh call state, the sign-in after login, a message from another doctor. */
public final class Calls {

    private Calls() {
    }

    public static void reset() {
        ViedoManager.instance = null;
        QAVData.sig = null;
        TIMManager.getInstance().logout(new TIMCallBack() {
            public void onError(int code, String desc) {
            }

            public void onSuccess() {
            }
        });
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    /** Logs a seeded doctor in and runs the video sign-in that follows a login. */
    public static String signIn(Context ctx, String loginName) throws Exception {
        String id = "zj_" + Stub.login(ctx, loginName).getString("UserId");
        new QAVTask(ctx).execute(id.substring(3));
        Stub.await(() -> id.equals(TIMManager.getInstance().getLoginUser()));
        return id;
    }

    /** Another doctor's app sends a call message of this type to the doctor signed in here. */
    public static void receive(Context ctx, String self, String type, int roomId) {
        MessageModel m = new MessageModel("zj_1002", "李医生", self, "张医生", type, roomId, "1", "A7");
        IMManager.getInstance(ctx, QAVData.sig, self, "张医生", self, "张医生", "" + roomId, "A7",
                new Handler(Looper.getMainLooper())).sendCustomMessage(m.getMessageJson());
    }

    /** Waits for the next activity the app starts, which must be of this class. */
    public static Intent started(Application app, Class<?> cls) throws Exception {
        Intent[] next = new Intent[1];
        Stub.await(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(cls.getName(), next[0].getComponent().getClassName());
        return next[0];
    }

    /** The messageType of the last message sent to the peer. */
    public static String lastSentType(String peer) throws Exception {
        TIMMessage msg = TIMManager.getInstance().getConversation(TIMConversationType.C2C, peer).getLastMsgs(1).get(0);
        return new JSONObject(new String(((TIMCustomElem) msg.getElement(0)).getData())).getString("messageType");
    }
}
