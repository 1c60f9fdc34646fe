/*
 * Checks LoginActivity through its public fields edt_user, edt_password and btn_login. A correct
 * password stores the server's user fields and token and opens MainActivity. A refused password
 * shows the server's message and an unreachable server shows a generic failure, with the button
 * usable again after either. An empty account or short password is refused before any request.
 */
package zj.fjzlpt.doctor;

import android.content.Context;
import android.view.inputmethod.EditorInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import testutil.Stub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Before
    public void server() throws Exception {
        // Runs before every test, so the unreachable address set in serverDownGivesTheScreenBack
        // does not carry over into later tests.
        Stub.server();
    }

    /**
     * Returns right after the click, while the login request may still be pending.
     */
    private LoginActivity login(String user, String pwd) {
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        a.edt_user.setText(user);
        a.edt_password.setText(pwd);
        a.btn_login.performClick();
        return a;
    }

    @Test
    public void rightPasswordStoresTheUserAndOpensMain() throws Exception {
        final LoginActivity a = login("doctor1", "123456");
        Stub.await(a::isFinishing);
        assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertEquals("张医生", a.getSharedPreferences("user", Context.MODE_PRIVATE).getString("UserName", null));
        // The token must also land in the static FJZL_AppConfig.Token, not just in preferences.
        assertEquals("token-1001", FJZL_AppConfig.Token);
    }

    @Test
    public void wrongPasswordShowsTheServersText() throws Exception {
        final LoginActivity a = login("doctor1", "1234567");
        Stub.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast().trim());
        assertTrue(a.btn_login.isClickable());
        // After a refused login nothing may be started.
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void serverDownGivesTheScreenBack() throws Exception {
        // Nothing listens on port 1 locally, so the connection fails and the failure path runs.
        Constants.server = "http://127.0.0.1:1";
        final LoginActivity a = login("doctor1", "123456");
        // String.valueOf turns a not-yet-shown toast's null into "null", so the check keeps
        // polling instead of throwing.
        Stub.await(() -> "登录失败".equals(String.valueOf(ShadowToast.getTextOfLatestToast()).trim()));
        assertTrue(a.btn_login.isClickable());
    }

    @Test
    public void emptyAccountAndShortPasswordAreRefusedBeforeSending() throws Exception {
        LoginActivity a = login("", "123456");
        // The editor's NEXT action alone must trigger the empty-account check, without pressing
        // the button.
        a.edt_user.onEditorAction(EditorInfo.IME_ACTION_NEXT);
        assertEquals("账号不可为空", ShadowToast.getTextOfLatestToast());
        a.edt_user.setText("doctor1");
        // Five characters is refused while the six-character "123456" passes elsewhere, so six is
        // the minimum length.
        a.edt_password.setText("12345");
        a.btn_login.performClick();
        assertEquals("密码不可少于6位", ShadowToast.getTextOfLatestToast());
        assertTrue(a.btn_login.isClickable());
    }
}
