/*
 * Robolectric tests of the settings screens for doctor2. Each change is checked in two places: the
 * local AppConfig, read through getDecrypt, and the server's user_settings record with UserId
 * 1002. Building a second instance of a screen then shows it reads the stored value back. Logout
 * is followed through HomeActivity to LoginActivity.
 */
package zj.health.fjzl.bjsy.activitys.setting;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.ToggleButton;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import testutil.Stub;
import zj.fjzlpt.doctor.LoginActivity;
import zj.health.fjzl.bjsy.AppConfig;
import zj.health.fjzl.bjsy.R;
import zj.health.fjzl.bjsy.activitys.HomeActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testutil.Stub.text;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    /**
     * Fetched after each login, so the tests read the same configuration the activities write.
     */
    private AppConfig config;

    @Before
    public void login() throws Exception {
        Stub.login(RuntimeEnvironment.getApplication(), "doctor2");
        config = AppConfig.getInstance(RuntimeEnvironment.getApplication());
    }

    @Test
    public void pushTipChangedIsStoredAndReadBack() throws Exception {
        SettingNewsTipActivity a = Robolectric.buildActivity(SettingNewsTipActivity.class).setup().get();
        final ToggleButton push = (ToggleButton) a.findViewById(R.id.toggleButton_1);
        // Push tips start switched off for this account; the click turns them on.
        assertFalse(push.isChecked());
        push.performClick();
        Stub.await(push::isChecked);
        // The switch is stored as "1" both locally and on the server.
        assertEquals("1", config.getDecrypt("is_push"));
        assertEquals("1", Stub.server().find("user_settings", "UserId", "1002").getString("is_push"));
        SettingNewsTipActivity again = Robolectric.buildActivity(SettingNewsTipActivity.class).setup().get();
        // A fresh instance shows the toggle checked, so the screen reads the saved value rather
        // than a default.
        assertTrue(((ToggleButton) again.findViewById(R.id.toggleButton_1)).isChecked());
    }

    @Test
    public void onlineAnsweringSwitchedOnIsStored() throws Exception {
        // A status of "1" must be stored before the activity is built; without it, as the next
        // test shows, the toggle will not switch.
        config.storeEncrypt("status", "1");
        SettingActivity a = Robolectric.buildActivity(SettingActivity.class).setup().get();
        final ToggleButton online = (ToggleButton) a.findViewById(R.id.toggleButton);
        online.performClick();
        Stub.await(online::isChecked);
        assertEquals("1", config.getDecrypt("question_online"));
        assertEquals("1", Stub.server().find("user_settings", "UserId", "1002").getString("question_online"));
    }

    @Test
    public void onlineAnsweringCannotBeSwitchedBeforeItIsOpened() throws Exception {
        SettingActivity a = Robolectric.buildActivity(SettingActivity.class).setup().get();
        ToggleButton online = (ToggleButton) a.findViewById(R.id.toggleButton);
        // With no status stored, the click leaves the toggle unchecked and shows the tip_2 toast.
        online.performClick();
        assertFalse(online.isChecked());
        assertEquals(a.getString(R.string.user_info_setting_active_1_tip_2), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void goodAtTextIsSentUnlessEmptyAndKept() throws Exception {
        SettingGoodatActivity a = Robolectric.buildActivity(SettingGoodatActivity.class).setup().get();
        android.widget.EditText goodat = (android.widget.EditText) a.findViewById(R.id.goodat);
        // Text of spaces only counts as empty, so submit shows the tip_1 toast and sends nothing.
        goodat.setText("   ");
        a.findViewById(R.id.submit).performClick();
        // Stub.settle runs before the latest toast is read.
        Stub.settle();
        assertEquals(a.getString(R.string.user_info_setting_active_2_tip_1), ShadowToast.getTextOfLatestToast());
        goodat.setText("肺癌放疗");
        a.findViewById(R.id.submit).performClick();
        // A valid submit finishes the activity; the text ends up in the record's "skill" field,
        // and a new instance shows it again.
        Stub.await(a::isFinishing);
        assertEquals("肺癌放疗", Stub.server().find("user_settings", "UserId", "1002").optString("skill"));
        SettingGoodatActivity again = Robolectric.buildActivity(SettingGoodatActivity.class).setup().get();
        assertEquals("肺癌放疗", text(again, R.id.goodat));
    }

    @Test
    public void logoutReturnsToLogin() throws Exception {
        final SettingActivity a = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // On this screen, submit is logout: it finishes the activity, starts HomeActivity, sets
        // login_status to "0" and writes a logouts record.
        a.findViewById(R.id.submit).performClick();
        Stub.await(a::isFinishing);
        Intent home = shadowOf(a).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("0", config.getDecrypt("login_status"));
        assertNotNull(Stub.server().find("logouts", "UserId", "1002"));
        Activity h = Robolectric.buildActivity(HomeActivity.class, home).setup().get();
        // HomeActivity, built from that intent after logout, starts LoginActivity in turn.
        assertEquals(LoginActivity.class.getName(), shadowOf(h).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void chosenPatientClassIsStored() throws Exception {
        final SettingMyPatientActivity a = Robolectric.buildActivity(SettingMyPatientActivity.class).setup().get();
        final ListView list = (ListView) a.findViewById(android.R.id.list);
        // Four patient classes are listed, and submit stays disabled until one is chosen.
        Stub.await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 4);
        assertFalse(a.findViewById(R.id.submit).isEnabled());
        // Choosing position 1 stores "糖尿病" as chronic_name and returns RESULT_OK.
        list.performItemClick(null, 1, 1);
        a.findViewById(R.id.submit).performClick();
        Stub.await(a::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals("糖尿病", config.getDecrypt("chronic_name"));
        SettingMyPatientActivity again = Robolectric.buildActivity(SettingMyPatientActivity.class).setup().get();
        // The reopened screen selects id 2 for the class at position 1, so ids are not list
        // positions.
        Stub.await(() -> again.id == 2);
    }
}
