/*
 * Drives the incoming video-call screen through Calls. Each test resets the shared call state,
 * signs the doctor in, and has zj_1002 send a call message for a room. It then opens
 * CallVideoActivity from the intent the app started and checks what happens on decline, on accept
 * and when the caller hangs up. Because each test uses its own room id, a leftover message cannot
 * match another test.
 */
package com.tencent.Manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import com.tencent.avsdk.R;
import com.tencent.avsdk.activity.AvActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testutil.Stub;

@RunWith(RobolectricTestRunner.class)
public class CallVideoActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private String self;

    @Before
    public void setUp() throws Exception {
        Stub.server();
        Calls.reset();
        self = Calls.signIn(app, "doctor1");
    }

    private CallVideoActivity ring(int roomId) throws Exception {
        Calls.receive(app, self, "calling", roomId);
        // Calls.started waits for the app to launch CallVideoActivity and returns that intent, so
        // the activity gets the same extras it gets in the app.
        return Robolectric.buildActivity(CallVideoActivity.class, Calls.started(app, CallVideoActivity.class)).setup().get();
    }

    @Test
    public void declineSendsTheHangUpBack() throws Exception {
        CallVideoActivity call = ring(11530011);
        call.findViewById(R.id.qav_call_hangup).performClick();
        assertTrue(call.isFinishing());
        // The hang-up goes back to zj_1002, the sender that Calls.receive uses.
        assertEquals("suspendCall", Calls.lastSentType("zj_1002"));
    }

    /** The ringing screen rebuilt by the system, as on rotation, still declines the same call. */
    @Test
    public void declineAfterRecreationReachesTheCaller() throws Exception {
        Calls.receive(app, self, "calling", 11530014);
        // recreate rebuilds the activity from its saved state before the hang-up click.
        CallVideoActivity call = Robolectric.buildActivity(CallVideoActivity.class, Calls.started(app, CallVideoActivity.class)).setup().recreate().get();
        call.findViewById(R.id.qav_call_hangup).performClick();
        assertEquals("suspendCall", Calls.lastSentType("zj_1002"));
    }

    @Test
    public void acceptEntersTheRoomAsTheDoctorSignedIn() throws Exception {
        ring(11530012).findViewById(R.id.qav_call_ok).performClick();
        Intent call = Calls.started(app, AvActivity.class);
        assertEquals(self, call.getStringExtra("selfIdentifier"));
        assertEquals("zj_1002", call.getStringExtra("identifier"));
        assertEquals(11530012, call.getIntExtra("relationId", 0));
    }

    @Test
    public void callerHangingUpClosesTheRingingScreen() throws Exception {
        CallVideoActivity call = ring(11530013);
        // The caller's suspendCall for the same room must finish the screen, and await polls until
        // it does.
        Calls.receive(app, self, "suspendCall", 11530013);
        Stub.await(call::isFinishing);
    }
}
