package zj.health.fjzl.bjsy.activitys.user;

import android.app.Activity;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testutil.Stub;
import zj.fjzlpt.doctor.LoginActivity;
import zj.fjzlpt.doctor.MainActivity;
import zj.health.fjzl.bjsy.R;
import zj.health.fjzl.bjsy.activitys.about.AboutMainActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UserFragmentTest {

    private Activity main;

    @Before
    public void openUserTab() throws Exception {
        Stub.login(RuntimeEnvironment.getApplication(), "doctor1");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.activity_2).performClick();
        Stub.settle();
    }

    private String text(int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    @Test
    public void tabShowsTheLoggedInDoctorAndOpensAbout() {
        assertEquals("张医生", text(R.id.real_name));
        assertEquals("放疗科", text(R.id.department));
        assertEquals("doctor1", text(R.id.login_name));
        main.findViewById(R.id.user_about).performClick();
        Activity about = Robolectric.buildActivity(AboutMainActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        assertEquals(about.getString(R.string.about_title), ((TextView) about.findViewById(R.id.header_title)).getText().toString());
    }

    @Test
    public void exitOpensLogin() {
        main.findViewById(R.id.tuichu).performClick();
        assertEquals(LoginActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
