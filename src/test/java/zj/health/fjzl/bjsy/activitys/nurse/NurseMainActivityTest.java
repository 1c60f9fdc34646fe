/*
 * Robolectric tests for the nurse main screen, run as doctor1, who sees the nurse search, and as
 * doctor2, who sees only the step manual. open signs in before the activity is built. list finds a
 * tab's ListView by the fragment's class, and rows turns it into a row count that Stub.await can
 * poll. One test follows a step item into NurseStepMainActivity and checks its title and the URL
 * its web view loaded.
 */
package zj.health.fjzl.bjsy.activitys.nurse;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testutil.Stub;
import zj.health.fjzl.bjsy.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NurseMainActivityTest {

    private NurseMainActivity open(String user) throws Exception {
        // The login has to come before the build, because setup runs the whole create cycle at
        // once.
        Stub.login(RuntimeEnvironment.getApplication(), user);
        return Robolectric.buildActivity(NurseMainActivity.class).setup().get();
    }

    /**
     * Takes the first attached fragment of the given class and returns its android.R.id.list. It
     * returns null when no such fragment exists, which the role test relies on.
     */
    private static ListView list(NurseMainActivity a, Class<?> tab) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(f)) {
                return (ListView) f.getView().findViewById(android.R.id.list);
            }
        }
        return null;
    }

    private static int rows(ListView l) {
        // Uses -1 for "no list or adapter yet", so a wait cannot confuse "not loaded" with "zero
        // rows".
        return l == null || l.getAdapter() == null ? -1 : l.getAdapter().getCount();
    }

    @Test
    public void nurseSearchFindsByName() throws Exception {
        final NurseMainActivity a = open("doctor1");
        ((EditText) a.findViewById(R.id.search_edit)).setText("林");
        a.findViewById(R.id.search_button).performClick();
        // The search for "林" is expected to return two nurses. The first of them shows the name
        // asserted below.
        Stub.await(() -> rows(list(a, NurseSearchListFragment.class)) == 2);
        // The row is built directly from the adapter with null convertView and parent, only to
        // read its name field.
        View row = list(a, NurseSearchListFragment.class).getAdapter().getView(0, null, null);
        assertEquals("林秀英", ((TextView) row.findViewById(R.id.name)).getText().toString());
    }

    @Test
    public void stepManualOpensTheStepsOfOneItem() throws Exception {
        final NurseMainActivity a = open("doctor1");
        // activity_3 switches to the step tab, which loads three items.
        a.findViewById(R.id.activity_3).performClick();
        Stub.await(() -> rows(list(a, NurseStepFragment.class)) == 3);
        // Clicking position 1 starts the step screen. The Intent carries illness_name and url
        // extras.
        list(a, NurseStepFragment.class).performItemClick(null, 1, 1);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals("急性呼吸衰竭", next.getStringExtra("illness_name"));
        // The step screen shows illness_name as its header title and loads the url extra into its
        // WebView.
        NurseStepMainActivity s = Robolectric.buildActivity(NurseStepMainActivity.class, next).setup().get();
        assertEquals("急性呼吸衰竭", ((TextView) s.findViewById(R.id.header_title)).getText().toString());
        assertEquals(next.getStringExtra("url"), shadowOf((android.webkit.WebView) s.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void withoutTheNurseRoleOnlyTheManualIsShown() throws Exception {
        // Without the nurse role, frame_layout_1 is GONE and no search fragment is ever attached.
        NurseMainActivity a = open("doctor2");
        assertEquals(View.GONE, a.findViewById(R.id.frame_layout_1).getVisibility());
        assertNull(list(a, NurseSearchListFragment.class));
    }
}
