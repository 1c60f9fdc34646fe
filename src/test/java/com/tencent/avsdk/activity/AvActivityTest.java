/*
 * Checks the video call screen under Robolectric. Each test first points the app at the
 * StubServer, clears the Calls state and signs in, in that order. It then starts a call, either
 * from a consultation detail's video button or directly through ViedoManager. opened() turns the
 * Intent that Calls recorded into a running AvActivity. The tests cover the waiting layout and the
 * bottom-bar buttons, the no-answer timeout and a hang-up from the other side.
 */
package com.tencent.avsdk.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.tencent.Manager.Calls;
import com.tencent.Manager.ViedoManager;
import com.tencent.avsdk.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import testutil.Stub;
import zj.fjzlpt.doctor.RemoteConsultation.YCHZDetailsActivity;
import zj.fjzlpt.doctor.QAV.QAVData;

@RunWith(RobolectricTestRunner.class)
public class AvActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Identifier returned by Calls.signIn; opened() requires the started call to carry it as
     * "selfIdentifier".
     */
    private String self;

    @Before
    public void setUp() throws Exception {
        // Stub.server() reassigns Constants.server on every call, so it must run before anything
        // reads the server address.
        Stub.server();
        Calls.reset();
        self = Calls.signIn(app, "doctor1");
    }

    /** Opens the call screen that the call manager starts. */
    private AvActivity opened(int roomId) throws Exception {
        // getIntExtra defaults to 0, so a call Intent without "relationId" fails this check for
        // any nonzero room.
        Intent call = Calls.started(app, AvActivity.class);
        assertEquals(roomId, call.getIntExtra("relationId", 0));
        assertEquals(self, call.getStringExtra("selfIdentifier"));
        AvActivity av = Robolectric.buildActivity(AvActivity.class, call).setup().get();
        // Runs main-looper work posted up to two seconds ahead, so the no-answer test's clock
        // starts at 2 s, not 0.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        return av;
    }

    /** Starts a call the way the case detail screens do. */
    private AvActivity call(int roomId) throws Exception {
        ViedoManager manager = ViedoManager.getInstance(app);
        // The call gets the signature already held in QAVData.sig. receiveVideoAction must start
        // AvActivity, because opened() expects to find that start recorded.
        manager.setData(self, "张医生", "zj_1002", "医生", roomId, QAVData.sig, "A7");
        manager.receiveVideoAction();
        return opened(roomId);
    }

    @Test
    public void callFromConsultationDetailWaitsAndItsButtonsWork() throws Exception {
        Intent detail = new Intent(app, YCHZDetailsActivity.class).putExtra("case_id", "101").putExtra("s_id", "3001");
        YCHZDetailsActivity screen = Robolectric.buildActivity(YCHZDetailsActivity.class, detail).setup().get();
        Button video = screen.findViewById(zj.health.fjzl.bjsy.R.id.btn_kqsp);
        // The click listener is only set once the detail has loaded, so clicking earlier would do
        // nothing.
        Stub.await(video::hasOnClickListeners);
        video.performClick();
        // For s_id "3001", the room the detail screen passes on must be 1153003001.
        AvActivity av = opened(1153003001);
        assertEquals(View.VISIBLE, av.findViewById(R.id.layout_wait_doctor).getVisibility());
        assertEquals("正在等待对方接听…", ((TextView) av.findViewById(R.id.qav_wait_doctor_status)).getText().toString());
        assertTrue(av.isEnableCamera());
        Button mute = av.findViewById(R.id.qav_bottombar_mute);
        mute.performClick();
        assertEquals("取消静音", mute.getText().toString());
        av.findViewById(R.id.qav_bottombar_camera).performClick();
        // The camera state is checked only after the main looper runs, because the toggle takes
        // effect through posted work.
        ShadowLooper.idleMainLooper();
        assertFalse(av.isEnableCamera());
        av.findViewById(R.id.qav_show_tips).performClick();
        assertEquals("隐藏质量信息", ((TextView) av.findViewById(R.id.qav_show_tips)).getText().toString());
        av.findViewById(R.id.qav_bottombar_hangup).performClick();
        assertTrue(av.isFinishing());
        // Hanging up must both finish the screen and send a "suspendCall" message.
        assertEquals("suspendCall", Calls.lastSentType(""));
    }

    @Test
    public void noAnswerHangsUpAfterThirtySeconds() throws Exception {
        AvActivity av = call(11530022);
        ShadowLooper.idleMainLooper(27, TimeUnit.SECONDS);
        assertFalse(av.isFinishing());
        // Timing trace: 2 s idled in opened() plus 27 s here gives 29 s, when the screen is still
        // open. The next 2 s bring the total to 31 s, by which point it must have closed, so the
        // timeout falls between 29 and 31 s.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertTrue(av.isFinishing());
        // The timeout sends "suspendCall" to the peer id given to setData.
        assertEquals("suspendCall", Calls.lastSentType("zj_1002"));
    }

    @Test
    public void otherSideHangingUpClosesTheCall() throws Exception {
        AvActivity av = call(11530023);
        Calls.receive(app, self, "suspendCall", 11530023);
        // The incoming message is handled on the main looper, so the test polls instead of
        // asserting at once.
        Stub.await(av::isFinishing);
    }
}
