/*
 * Tests the online-question screens with a doctor1 login. They cover paging the doctor's question
 * list by scrolling down, loading older messages when a thread is scrolled to its top, and the
 * apply flow that changes the main screen's header label. rows() and count() read the list's own
 * adapter, so header and footer views never enter the counts.
 */
package zj.health.fjzl.bjsy.activitys.askonline;

import android.app.Application;
import android.content.Intent;
import android.widget.AbsListView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashSet;
import java.util.Set;

import testutil.Stub;
import zj.health.fjzl.bjsy.AppConfig;
import zj.health.fjzl.bjsy.R;
import zj.health.fjzl.bjsy.activitys.askonline.model.OnlineQuestionDetailModel;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AskOnlineTest {

    private Application app;

    @Before
    public void login() throws Exception {
        app = RuntimeEnvironment.getApplication();
        Stub.login(app, "doctor1");
    }

    /** The rows of the list's own adapter, under the header and footer wrappers. */
    private static ListAdapter rows(ListView list) {
        ListAdapter a = list.getAdapter();
        // A loop rather than one unwrap, so nested wrappers are also peeled off.
        while (a instanceof HeaderViewListAdapter) {
            a = ((HeaderViewListAdapter) a).getWrappedAdapter();
        }
        return a;
    }

    private static int count(ListView list) {
        // Returns 0 while no adapter is set, so await can poll before the first load.
        return rows(list) == null ? 0 : rows(list).getCount();
    }

    /** The questions come 20 a page under the doctor's figures; scrolling down brings the rest. */
    @Test
    public void questionListPagesOnAndOpensOne() throws Exception {
        AskOnlineDoctorInfoMainActivity a = Robolectric.buildActivity(AskOnlineDoctorInfoMainActivity.class).setup().get();
        ListView list = (ListView) a.findViewById(R.id.list_view);
        Stub.await(() -> count(list) == 20);
        // The count label is formatted with 23, the total, while only the first 20 questions are
        // loaded.
        assertEquals(app.getString(R.string.count, 23), ((TextView) a.findViewById(R.id.count)).getText().toString());
        list.setSelection(20);
        Stub.settle();
        // The activity's onScroll is called directly with a visible count of 5 and the ListView's
        // total, which includes header and footer rows; after this the last 3 questions arrive.
        a.onScroll(list, list.getFirstVisiblePosition(), 5, list.getCount());
        a.onScroll(list, list.getFirstVisiblePosition(), 5, list.getCount());
        Stub.await(() -> count(list) == 23);

        // performItemClick takes a ListView position, which counts header rows, unlike rows(); the
        // started Intent carries the question id 501 as a long.
        list.performItemClick(null, 1, 0);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(AskOnlineDoctorQuestionAnswerActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(501L, next.getLongExtra("id", 0));
    }

    /** Scrolling a long thread to its top adds the older messages once each, oldest first. */
    @Test
    public void threadLoadsOlderMessagesWithoutRepeats() throws Exception {
        Intent open = new Intent(app, AskOnlineDoctorQuestionAnswerActivity.class).putExtra("id", 503L);
        AskOnlineDoctorQuestionAnswerActivity a = Robolectric.buildActivity(AskOnlineDoctorQuestionAnswerActivity.class, open).setup().get();
        ListView list = (ListView) a.findViewById(R.id.list_view);
        Stub.await(() -> count(list) == 20);
        // The thread's scroll listener is taken from the shadow and driven by hand: a touch
        // scroll, then a scroll with position 0 at the top.
        AbsListView.OnScrollListener top = shadowOf(list).getOnScrollListener();
        top.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL);
        top.onScroll(list, 0, 5, list.getCount());
        // Five older messages are added to the first 20.
        Stub.await(() -> count(list) == 25);
        Set<String> seen = new HashSet<>();
        // Collecting contents into a set shows duplicates: 25 distinct entries mean nothing was
        // added twice, and item 0 must be the oldest.
        for (int i = 0; i < 25; i++) {
            seen.add(((OnlineQuestionDetailModel) rows(list).getItem(i)).content);
        }
        assertEquals(25, seen.size());
        assertEquals("第1条消息", ((OnlineQuestionDetailModel) rows(list).getItem(0)).content);
    }

    /** A doctor who may apply sends the application, and the list then shows it is pending. */
    @Test
    public void applicationTurnsToPending() throws Exception {
        // Status "3" is stored before the main screen is built, so it shows the apply label.
        AppConfig.getInstance(app).storeEncrypt("status", "3");
        AskOnlineDoctorInfoMainActivity a = Robolectric.buildActivity(AskOnlineDoctorInfoMainActivity.class).setup().get();
        TextView apply = (TextView) a.findViewById(R.id.header_right_small);
        assertEquals(app.getString(R.string.online_main_apply), apply.getText().toString());
        apply.performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        AskOnlineDoctorApplyActivity b = Robolectric.buildActivity(AskOnlineDoctorApplyActivity.class, next).setup().get();
        b.findViewById(R.id.submit).performClick();
        Stub.await(b::isFinishing);
        // A new main screen is built after the apply form finishes, and it must now show the
        // applying label instead.
        AskOnlineDoctorInfoMainActivity c = Robolectric.buildActivity(AskOnlineDoctorInfoMainActivity.class).setup().get();
        assertEquals(app.getString(R.string.online_main_applying),
                ((TextView) c.findViewById(R.id.header_right_small)).getText().toString());
    }
}
