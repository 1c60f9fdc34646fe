/*
 * Robolectric tests of the password reset. ForgotPassActivity, opened with flag "setting" and a
 * user name, takes a phone number, finishes and starts PasswordSettingActivity. There, the SMS
 * code read from the server, plus two matching passwords, update the users record and lead to
 * LoginActivity. Mismatched passwords are refused on the device before anything is sent.
 */
package zj.health.fjzl.bjsy.activitys.user;

import android.content.Intent;
import android.widget.EditText;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import testutil.Stub;
import zj.fjzlpt.doctor.LoginActivity;
import zj.health.fjzl.bjsy.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PasswordSettingActivityTest {

    private static void type(android.app.Activity a, int id, String s) {
        ((EditText) a.findViewById(id)).setText(s);
    }

    @Test
    public void newPasswordWithTheSmsCodeIsStoredAndLeadsToLogin() throws Exception {
        // No login is done in this class; the stub server is obtained before any activity is
        // built.
        Stub.server();
        ForgotPassActivity forgot = Robolectric.buildActivity(ForgotPassActivity.class, new Intent(
                RuntimeEnvironment.getApplication(), ForgotPassActivity.class)
                .putExtra("flag", "setting").putExtra("user_name", "doctor3")).setup().get();
        type(forgot, R.id.phone, "13800000003");
        forgot.findViewById(R.id.submit).performClick();
        // The forgot screen finishes once the phone is accepted, and its started intent opens the
        // password screen.
        Stub.await(forgot::isFinishing);
        Intent next = shadowOf(forgot).getNextStartedActivity();
        PasswordSettingActivity a = Robolectric.buildActivity(PasswordSettingActivity.class, next).setup().get();
        // The code comes from the sms_codes record the previous step created for this phone.
        type(a, R.id.code, Stub.server().find("sms_codes", "phone", "13800000003").getString("code"));
        type(a, R.id.password_1, "abc12345");
        type(a, R.id.password_2, "abc12345");
        a.findViewById(R.id.submit).performClick();
        Stub.await(a::isFinishing);
        assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        JSONObject user = Stub.server().find("users", "Loginname", "doctor3");
        // The stub's users record for doctor3 holds the new password exactly as it was typed.
        assertEquals("abc12345", user.getString("password"));
    }

    @Test
    public void differentPasswordsAreRefusedBeforeSending() throws Exception {
        Stub.server();
        // Built with no extras; the mismatch is caught before they would matter.
        PasswordSettingActivity a = Robolectric.buildActivity(PasswordSettingActivity.class).setup().get();
        type(a, R.id.code, "123456");
        type(a, R.id.password_1, "abc12345");
        // The two passwords differ only in the last character.
        type(a, R.id.password_2, "abc12346");
        a.findViewById(R.id.submit).performClick();
        Stub.settle();
        assertEquals(a.getString(R.string.login_user_set_password_msg_1), ShadowToast.getTextOfLatestToast());
        // Only the login_user_set_password_msg_1 toast appears; no activity is started.
        assertNull(shadowOf(a).getNextStartedActivity());
    }
}
