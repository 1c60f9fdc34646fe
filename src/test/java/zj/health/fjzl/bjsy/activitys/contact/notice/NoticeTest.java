/*
 * Tests notice groups: sending a message to a group's members, renaming a group, and removing then
 * re-adding members. openGroup is the shared path: it opens the group list, clicks its one row and
 * builds the member screen from the captured intent. confirm answers whatever dialog the previous
 * click raised. The assertions read the stubbed server tables sent_messages and notice_groups, so
 * each test checks what reached the server and not only what the screen shows.
 */
package zj.health.fjzl.bjsy.activitys.contact.notice;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;
import testutil.Stub;
import zj.health.fjzl.bjsy.R;
import zj.health.fjzl.bjsy.activitys.adapter.ListItemContactNoticeAdapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NoticeTest {

    private Application app;

    @Before
    public void login() throws Exception {
        app = RuntimeEnvironment.getApplication();
        Stub.login(app, "doctor1");
    }

    /**
     * Zero while no adapter is set, so await can run before the load finishes.
     */
    private static int count(ListView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getCount();
    }

    /** Types into the dialog the last click opened and confirms it. */
    private static void confirm(String text) throws Exception {
        // settle runs first so the dialog raised by the previous click exists before it is taken
        // as the latest one.
        Stub.settle();
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        // With null the dialog is confirmed without typing anything, for dialogs that have no text
        // field.
        if (text != null) {
            ((EditText) shadowOf(d).getView()).setText(text);
        }
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    private static NoticeListUserActivity openGroup() throws Exception {
        NoticeListActivity groups = Robolectric.buildActivity(NoticeListActivity.class).setup().get();
        ListView list = (ListView) groups.findViewById(R.id.list_view);
        Stub.await(() -> count(list) == 1);
        list.performItemClick(null, 0, 0);
        Intent open = shadowOf(groups).getNextStartedActivity();
        NoticeListUserActivity a = Robolectric.buildActivity(NoticeListUserActivity.class, open).setup().get();
        // The group has two members, and the message test expects both in its accept names.
        Stub.await(() -> count((ListView) a.findViewById(R.id.list_view)) == 2);
        return a;
    }

    /** A notice group's members get a message, which the sent list then holds. */
    @Test
    public void messageGoesToTheMembers() throws Exception {
        NoticeListUserActivity a = openGroup();
        a.findViewById(R.id.contact_send_message).performClick();
        confirm("周五下午全科会议");
        // Waits on the server row itself rather than on the screen, then reads the row again for
        // the checks.
        Stub.await(() -> Stub.server().find("sent_messages", "content", "周五下午全科会议") != null);
        JSONObject sent = Stub.server().find("sent_messages", "content", "周五下午全科会议");
        assertEquals("doctor1", sent.getString("user"));
        // The accept names are the two members joined by a comma.
        assertEquals("李医生,王医生", sent.getString("accept_names"));
    }

    /** A name over 14 characters is refused on the screen and never sent. */
    @Test
    public void longNameIsRefused() throws Exception {
        NoticeListUserActivity a = openGroup();
        a.findViewById(R.id.contact_update_name).performClick();
        // Fifteen characters, one over the limit of fourteen, must raise the
        // contact_notice_edit_valid toast.
        confirm("一二三四五六七八九十一二三四五");
        assertEquals(app.getString(R.string.contact_notice_edit_valid), ShadowToast.getTextOfLatestToast());
        // settle lets any request that went out finish before the server is read. The name still
        // being 放疗科全体 shows that nothing was sent.
        Stub.settle();
        assertEquals("放疗科全体", Stub.server().find("notice_groups", "id", "801").getString("name"));
    }

    /** Members are removed on the delete screen and added back on the add screen. */
    @Test
    public void membersRemovedAndAddedBack() throws Exception {
        // As doctor2, group 802 starts with one member.
        Stub.login(app, "doctor2");
        Intent del = new Intent(app, NoticeListDeleteUserActivity.class).putExtra("id", 802L).putExtra("position", 0);
        NoticeListDeleteUserActivity d = Robolectric.buildActivity(NoticeListDeleteUserActivity.class, del).setup().get();
        StickyListHeadersListView list = (StickyListHeadersListView) d.findViewById(R.id.list_view);
        Stub.await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        // Clicking select and then submit removes the only member, leaving an empty members array
        // on the server.
        d.findViewById(R.id.select).performClick();
        d.findViewById(R.id.submit).performClick();
        Stub.await(d::isFinishing);
        assertEquals(1002, shadowOf(d).getResultCode());
        assertEquals(0, Stub.server().find("notice_groups", "id", "802").getJSONArray("members").length());

        // The add screen reuses the delete intent, since both screens take the same id and
        // position extras.
        NoticeListAddUserActivity a = Robolectric.buildActivity(NoticeListAddUserActivity.class, del).setup().get();
        StickyListHeadersListView add = (StickyListHeadersListView) a.findViewById(R.id.list_view);
        // The adapter is read without a null check, so the add screen must have its adapter set by
        // the end of setup.
        Stub.await(() -> add.getAdapter().getCount() == 1);
        add.getWrappedList().performItemClick(null, 0, 0);
        a.findViewById(R.id.submit).performClick();
        Stub.await(a::isFinishing);
        // The static adapter count reads 0 after this submit, while the server shows the member
        // back in the group.
        assertEquals(0, ListItemContactNoticeAdapter.count);
        assertTrue(Stub.server().find("notice_groups", "id", "802").getJSONArray("members").length() == 1);
    }
}
