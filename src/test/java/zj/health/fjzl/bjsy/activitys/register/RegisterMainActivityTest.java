/*
 * Robolectric tests of the booking flow, run after Stub.login as doctor1. The main screen starts
 * the faculty class list, the list starts the faculty form, and the form starts the result screen.
 * Each screen is built from the intent its predecessor started, so the steps must run in this
 * order. The stub server's sms_codes records supply the captcha the form needs, and the form
 * helper opens a faculty directly by id for the two shorter checks.
 */
package zj.health.fjzl.bjsy.activitys.register;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import testutil.Stub;
import zj.health.fjzl.bjsy.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static testutil.Stub.text;

@RunWith(RobolectricTestRunner.class)
public class RegisterMainActivityTest {

    @Before
    public void login() throws Exception {
        Stub.login(RuntimeEnvironment.getApplication(), "doctor1");
    }

    /**
     * Sets the text of the view with this id; the cast throws ClassCastException if that view is
     * not an EditText.
     */
    private static void type(Activity a, int id, String s) {
        ((EditText) a.findViewById(id)).setText(s);
    }

    /**
     * Builds the faculty form straight from an intent carrying the extras "id" and "name", without
     * going through the list; setup() takes the activity through create, start and resume.
     */
    private static RegisterFacultyMainActivity form(long id) {
        return Robolectric.buildActivity(RegisterFacultyMainActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                RegisterFacultyMainActivity.class).putExtra("id", id).putExtra("name", "科室")).setup().get();
    }

    @Test
    public void bookingWithCaptchaReachesTheResult() throws Exception {
        RegisterMainActivity main = Robolectric.buildActivity(RegisterMainActivity.class).setup().get();
        // The click only records the intent for the list screen; nothing is launched until the
        // next line builds that activity from it.
        main.findViewById(R.id.fauculty_nk).performClick();
        final RegisterFacultyClassListActivity list = Robolectric.buildActivity(RegisterFacultyClassListActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        final ListView l = (ListView) list.findViewById(android.R.id.list);
        // The list's adapter is a HeaderViewListAdapter, so rows are counted on the wrapped
        // adapter; header views are not counted. Three rows must be present before the search text
        // is typed.
        Stub.await(() -> l.getAdapter() != null && ((HeaderViewListAdapter) l.getAdapter()).getWrappedAdapter().getCount() == 3);
        type(list, R.id.search_edit, "心血管");
        // The search text narrows the three rows to one.
        Stub.await(() -> ((HeaderViewListAdapter) l.getAdapter()).getWrappedAdapter().getCount() == 1);
        // Position 0 is the single row left after filtering.
        l.performItemClick(null, 0, 0);
        final RegisterFacultyMainActivity a = Robolectric.buildActivity(RegisterFacultyMainActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        // The first slot's text starting with "08:00" shows the schedule has been filled in before
        // a slot is chosen.
        Stub.await(() -> text(a, R.id.faculty_time_1).startsWith("08:00"));
        // The second slot is the one the result screen later shows as 14:00-17:00.
        a.findViewById(R.id.faculty_time_2).performClick();
        type(a, R.id.user_name, "王小明");
        type(a, R.id.user_card, "C0001");
        type(a, R.id.phone, "13900000001");
        a.findViewById(R.id.get_captcha).performClick();
        // The captcha button turning disabled marks the send as done; only then is the code read
        // back.
        Stub.await(() -> !a.findViewById(R.id.get_captcha).isEnabled());
        // The code is taken from the server's sms_codes record for this phone, so the test never
        // fixes its value.
        type(a, R.id.captcha, Stub.server().find("sms_codes", "phone", "13900000001").getString("code"));
        a.findViewById(R.id.submit).performClick();
        // peek does not consume the intent, so getNextStartedActivity below still returns it.
        Stub.await(() -> shadowOf(a).peekNextStartedActivity() != null);
        RegisterResultActivity r = Robolectric.buildActivity(RegisterResultActivity.class,
                shadowOf(a).getNextStartedActivity()).setup().get();
        assertEquals("王小明", text(r, R.id.user_name));
        assertEquals("14:00-17:00", text(r, R.id.user_time));
    }

    @Test
    public void captchaIsNotSentToAMalformedPhone() throws Exception {
        RegisterFacultyMainActivity a = form(41);
        // Seven digits is too short for a phone number: a toast appears and no sms_codes record is
        // written.
        type(a, R.id.phone, "1390000");
        a.findViewById(R.id.get_captcha).performClick();
        assertEquals(a.getString(R.string.valid_phone), ShadowToast.getTextOfLatestToast());
        assertNull(Stub.server().find("sms_codes", "phone", "1390000"));
    }

    @Test
    public void facultyWithNoOpenSlotCannotBeBooked() throws Exception {
        final RegisterFacultyMainActivity a = form(33);
        // Faculty 33 has no open slot, so the first slot ends up disabled, and submit stays
        // disabled even with every field filled.
        Stub.await(() -> !a.findViewById(R.id.faculty_time_1).isEnabled());
        type(a, R.id.user_name, "王小明");
        type(a, R.id.user_card, "C0001");
        type(a, R.id.phone, "13900000001");
        type(a, R.id.captcha, "123456");
        assertFalse(a.findViewById(R.id.submit).isEnabled());
    }
}
