/*
 * Covers discussion groups: the group list opens a group, the group talk loads its history and
 * sends a message, and the member screens list members and add one. Both tests run as doctor1 and
 * wait on row counts through count. The add test then reads group 601 on the stubbed server to
 * check where the new member landed.
 */
package zj.health.fjzl.bjsy.activitys.contact.group;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;
import testutil.Stub;
import zj.health.fjzl.bjsy.R;
import zj.health.fjzl.bjsy.activitys.adapter.ListItemContactGroupAdapter;
import zj.health.fjzl.bjsy.activitys.news.model.InstantMessagingModel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GroupTest {

    private Application app;

    @Before
    public void login() throws Exception {
        app = RuntimeEnvironment.getApplication();
        Stub.login(app, "doctor1");
    }

    /**
     * A list with header or footer views gets a HeaderViewListAdapter whose count includes those
     * views, so unwrapping it counts data rows only. A list with no adapter yet counts as zero, so
     * await conditions can be checked before loading finishes.
     */
    private static int count(ListView list) {
        if (list.getAdapter() instanceof HeaderViewListAdapter) {
            return ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter().getCount();
        }
        return list.getAdapter() == null ? 0 : list.getAdapter().getCount();
    }

    /** A group opens from the group list, shows its talk and takes a new message. */
    @Test
    public void groupTalkShowsHistoryAndSends() throws Exception {
        GroupListActivity groups = Robolectric.buildActivity(GroupListActivity.class).setup().get();
        ListView list = (ListView) groups.findViewById(R.id.list_view);
        Stub.await(() -> count(list) == 1);
        list.performItemClick(null, 0, 0);
        Intent open = shadowOf(groups).getNextStartedActivity();
        // Group id 601 is passed as a long extra, and the talk screen is built from that same
        // intent.
        assertEquals(601L, open.getLongExtra("id", 0));

        GroupMessageActivity a = Robolectric.buildActivity(GroupMessageActivity.class, open).setup().get();
        ListView talk = (ListView) a.findViewById(R.id.list_view);
        // The group has two history rows before sending, so the sent message becomes the third.
        Stub.await(() -> count(talk) == 2);
        ((EditText) a.findViewById(R.id.talk_edit)).setText("收到，明天见");
        a.findViewById(R.id.talk_send).performClick();
        Stub.await(() -> count(talk) == 3);
        InstantMessagingModel sent = (InstantMessagingModel) talk.getItemAtPosition(2);
        // The sent row has type 3 and carries the typed text.
        assertEquals(3, sent.type);
        assertEquals("收到，明天见", sent.content);
    }

    /** The members are listed, and a friend picked on the add screen joins the group. */
    @Test
    public void membersListedAndOneAdded() throws Exception {
        // Both member screens take the group id as a long plus a position extra.
        Intent members = new Intent(app, GroupListUserActivity.class).putExtra("id", 601L).putExtra("position", 0);
        GroupListUserActivity u = Robolectric.buildActivity(GroupListUserActivity.class, members).setup().get();
        Stub.await(() -> count((ListView) u.findViewById(R.id.list_view)) == 2);

        Intent add = new Intent(app, GroupListAddUserActivity.class).putExtra("id", 601L).putExtra("position", 0);
        GroupListAddUserActivity a = Robolectric.buildActivity(GroupListAddUserActivity.class, add).setup().get();
        StickyListHeadersListView list = (StickyListHeadersListView) a.findViewById(R.id.list_view);
        Stub.await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        // Submit stays disabled until a friend is picked.
        assertFalse(a.findViewById(R.id.submit).isEnabled());
        list.getWrappedList().performItemClick(null, 0, 0);
        a.findViewById(R.id.submit).performClick();
        Stub.await(a::isFinishing);
        assertEquals(1002, shadowOf(a).getResultCode());
        // A static field, read after the screen has finished, holding 1 for the single pick made
        // here.
        assertEquals(1, ListItemContactGroupAdapter.count);
        JSONArray now = Stub.server().find("groups", "id", "601").getJSONArray("members");
        // The new member id 1003 must be the last entry of the members array.
        assertEquals("1003", now.getString(now.length() - 1));
    }
}
