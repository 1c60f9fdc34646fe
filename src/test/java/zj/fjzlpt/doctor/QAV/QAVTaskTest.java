/*
 * Checks signing in to video. A normal login via LoginActivity must leave a signature in
 * QAVData.sig and the doctor's video id logged in to TIMManager. QAVTask with an unknown id gets
 * no signature and logs no one in. ViedoManager.IMLogin with a refused signature shows the failure
 * toast.
 */
package zj.fjzlpt.doctor.QAV;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.widget.EditText;

import org.robolectric.RuntimeEnvironment;

import com.tencent.Manager.Calls;
import com.tencent.Manager.ViedoManager;
import com.tencent.TIMManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import testutil.Stub;
import zj.fjzlpt.doctor.LoginActivity;
import zj.health.fjzl.bjsy.R;

@RunWith(RobolectricTestRunner.class)
public class QAVTaskTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        Stub.server();
        Calls.reset();
    }

    @Test
    public void loginSignsTheDoctorInToVideo() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.edt_user)).setText("doctor2");
        ((EditText) login.findViewById(R.id.edt_password)).setText("654321");
        login.findViewById(com.tencent.avsdk.R.id.btn_login).performClick();
        // Both the signature and the TIM login user are polled, since they are set by separate
        // background steps.
        Stub.await(() -> QAVData.sig != null && "zj_1002".equals(TIMManager.getInstance().getLoginUser()));
    }

    @Test
    public void unknownUserGetsNoSignature() throws Exception {
        // QAVTask runs in the background, so the result is only checked after settling.
        new QAVTask(app).execute("9999");
        // A negative result has no condition to wait for, so settle() just gives pending work
        // about half a second to land.
        Stub.settle();
        assertNull(QAVData.sig);
        assertEquals("", TIMManager.getInstance().getLoginUser());
    }

    @Test
    public void refusedSignatureShowsTheFailureText() throws Exception {
        ViedoManager manager = ViedoManager.getInstance(app);
        manager.setData("zj_1001", "张医生", null, null, 0, "bad", null);
        manager.IMLogin("bad");
        // The refused signature must produce exactly this failure toast.
        Stub.await(() -> "登录失败，可能会影响会诊功能，建议重新登录".equals(ShadowToast.getTextOfLatestToast()));
    }
}
