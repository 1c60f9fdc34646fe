/*
 * Tests the message centre lists, which fill from a sync run by SyncService. open builds a list
 * screen with a type extra, takes the service intent the screen started and runs it by hand, since
 * Robolectric records started services without running them. It then waits for a minimum number of
 * rows. The tests click rows to check which screen each kind of entry opens, and long-click rows
 * to delete them, checking the stubbed server afterwards. The last test changes server rows and
 * puts them back in finally.
 */
package zj.health.fjzl.bjsy.activitys.news;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import testutil.Stub;
import zj.health.fjzl.bjsy.R;
import zj.health.fjzl.bjsy.activitys.askonline.AskOnlineDoctorQuestionAnswerActivity;
import zj.health.fjzl.bjsy.activitys.contact.group.GroupMessageActivity;
import zj.health.fjzl.bjsy.db.MessagesSentDB;
import zj.health.fjzl.bjsy.services.SyncService;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NewsListTest {

    private Application app;

    @Before
    public void login() throws Exception {
        app = RuntimeEnvironment.getApplication();
        Stub.login(app, "doctor1");
    }

    /** Opens a list with a sync (the "type" extra), runs the sync and waits for the rows. */
    private <A extends Activity> A open(Class<A> cls, String type, int atLeast) throws Exception {
        // The type extra selects the sync: notices pass 5, system messages 6, discussions 1, and
        // sent messages and questions both pass 2.
        A a = Robolectric.buildActivity(cls, new Intent(app, cls).putExtra("type", type)).setup().get();
        Intent sync = shadowOf(app).getNextStartedService();
        // startCommand(0, 1) delivers the captured intent with flags 0 and start id 1.
        Robolectric.buildService(SyncService.class, sync).create().startCommand(0, 1);
        ListView list = (ListView) a.findViewById(android.R.id.list);
        // atLeast is a floor rather than an exact count, so extra rows do not fail the wait.
        Stub.await(() -> list.getAdapter() != null && list.getAdapter().getCount() >= atLeast);
        return a;
    }

    private static Intent click(Activity a, int position) {
        ListView list = (ListView) a.findViewById(android.R.id.list);
        // The click passes a null view, so the screen's listener must work from the position
        // alone.
        list.performItemClick(null, position, 0);
        return shadowOf(a).getNextStartedActivity();
    }

    /** The notices are synced and listed, and one opens as its page. */
    @Test
    public void noticeOpensItsPage() throws Exception {
        NewsNoticeListActivity a = open(NewsNoticeListActivity.class, "5", 2);
        NewsNoticeDetailActivity d = Robolectric.buildActivity(NewsNoticeDetailActivity.class, click(a, 0)).setup().get();
        assertEquals("医务科", ((TextView) d.findViewById(R.id.header_title)).getText().toString());
        // The page URL is the stub server's base plus /notice/1.html, and the header shows the
        // notice's department, 医务科.
        assertEquals(Stub.server().base() + "/notice/1.html", shadowOf((WebView) d.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    /** A sent message opens with the server's detail, and is deleted from the list. */
    @Test
    public void sentMessageOpensAndIsDeleted() throws Exception {
        NewsMessagesListActivity a = open(NewsMessagesListActivity.class, "2", 1);
        ListView list = (ListView) a.findViewById(android.R.id.list);
        int row = 0;
        // The row for message 41 is found by id instead of by a fixed position. The loop expects
        // that row to be present.
        while (((MessagesSentDB) list.getItemAtPosition(row)).id != 41) {
            row++;
        }
        NewsMessagesDetailActivity d = Robolectric.buildActivity(NewsMessagesDetailActivity.class, click(a, row)).setup().get();
        Stub.await(() -> ((TextView) d.findViewById(R.id.name)).getText().toString().equals("张医生"));
        assertEquals("请按时参加科室会议", ((TextView) d.findViewById(R.id.content)).getText().toString());

        int before = list.getAdapter().getCount();
        // The long-click listener is called directly with the found row, and the dialog it raises
        // is confirmed.
        list.getOnItemLongClickListener().onItemLongClick(list, null, row, 0);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Stub.await(() -> list.getAdapter().getCount() == before - 1);
        // The deletion reaches the server, so row 41 is gone from sent_messages.
        assertNull(Stub.server().find("sent_messages", "id", "41"));
    }

    /** An online-question system message opens that question; any other opens its text. */
    @Test
    public void systemMessageOpensByKind() throws Exception {
        NewsSystemListActivity a = open(NewsSystemListActivity.class, "6", 2);
        // Row 0 is an online-question message and opens the answer screen with id 501. Row 1 opens
        // the text screen with its content as an extra.
        Intent question = click(a, 0);
        assertEquals(AskOnlineDoctorQuestionAnswerActivity.class.getName(), question.getComponent().getClassName());
        assertEquals(501L, question.getLongExtra("id", 0));
        Intent text = click(a, 1);
        assertEquals(NewsSystemDetailActivity.class.getName(), text.getComponent().getClassName());
        assertEquals("系统将于今晚维护", text.getStringExtra("content"));
    }

    /** A discussion-group conversation opens that group's talk. */
    @Test
    public void discussionOpensGroupTalk() throws Exception {
        NewsDiscussionGroupListActivity a = open(NewsDiscussionGroupListActivity.class, "1", 1);
        Intent talk = click(a, 0);
        assertEquals(GroupMessageActivity.class.getName(), talk.getComponent().getClassName());
        assertEquals(601L, talk.getLongExtra("id", 0));
        assertEquals("放疗科病例讨论", talk.getStringExtra("name"));
    }

    /** An open question opens its talk; an ended one opens its record. */
    @Test
    public void questionOpensTalkOrRecord() throws Exception {
        NewsQuestionListActivity a = open(NewsQuestionListActivity.class, "2", 2);
        Intent talk = click(a, 0);
        assertEquals(NewsQuestionTalkActivity.class.getName(), talk.getComponent().getClassName());
        // Both screens receive a target extra: 501 is still open and 502 has ended.
        assertEquals(501L, talk.getLongExtra("target", 0));
        Intent record = click(a, 1);
        assertEquals(NewsQuestionDetailActivity.class.getName(), record.getComponent().getClassName());
        assertEquals(502L, record.getLongExtra("target", 0));
    }

    /** Deleting a question still open asks to end it too, and the question is ended. */
    @Test
    public void openQuestionIsEndedWhenDeleted() throws Exception {
        // The question and its news row are held before the test so the finally block can reset
        // status to 0, and re-add the news row at index 0 if the delete removed it.
        JSONObject question = Stub.server().find("online_questions", "id", "501");
        JSONObject news = Stub.server().find("questions", "target", "501");
        NewsQuestionListActivity a = open(NewsQuestionListActivity.class, "2", 2);
        ListView list = (ListView) a.findViewById(android.R.id.list);
        try {
            list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0);
            AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
            // The dialog must show dialog_close_delete_news, the message that also ends the
            // question.
            assertEquals(app.getString(R.string.dialog_close_delete_news), shadowOf(d).getMessage().toString());
            d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            Stub.await(() -> list.getAdapter().getCount() == 1);
            // Ending the question sets its status to 1 on the server.
            assertEquals("1", question.getString("status"));
        } finally {
            question.put("status", "0");
            if (Stub.server().find("questions", "target", "501") == null) {
                Stub.server().table("questions").add(0, news);
            }
        }
    }
}
