/*
 * Robolectric tests for the messaging screens: the online-question thread, the private chat and
 * the voice rows of the talk list adapter. login runs before each test and signs in doctor1. Each
 * test then opens a screen with an Intent that carries the target id and polls Stub.await until
 * the list reaches an expected size. After acting on the views, it checks the adapter's last item
 * and the row the stub server stored. count and last read through the HeaderViewListAdapter that
 * wraps these lists, so both reach the data rows and not the headers.
 */
package zj.health.fjzl.bjsy.activitys.news;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import java.util.concurrent.TimeUnit;

import testutil.Stub;
import zj.health.fjzl.bjsy.R;
import zj.health.fjzl.bjsy.activitys.adapter.ListItemOnlineTalkAdapter;
import zj.health.fjzl.bjsy.activitys.askonline.model.OnlineQuestionDetailModel;
import zj.health.fjzl.bjsy.activitys.news.model.InstantMessagingModel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;
import static zj.health.fjzl.bjsy.activitys.patient.PatientManageTest.start;

@RunWith(RobolectricTestRunner.class)
public class NewsTalkTest {

    /**
     * Application taken fresh in login before each test and used to build the Intents.
     */
    private Application app;

    /**
     * Signing in before any screen is built gives every test the doctor1 session from its first
     * request.
     */
    @Before
    public void login() throws Exception {
        app = RuntimeEnvironment.getApplication();
        Stub.login(app, "doctor1");
    }

    /**
     * Returns 0 while no adapter is set yet, so a Stub.await condition can poll it safely before
     * loading ends. Once an adapter exists it must be a HeaderViewListAdapter, or the cast throws.
     */
    private static int count(ListView list) {
        return list.getAdapter() == null ? 0 : ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter().getCount();
    }

    /**
     * Reads position count - 1 of the wrapped adapter. On an empty list that position is -1, so
     * call it only after a wait has proved there are rows.
     */
    private static Object last(ListView list) {
        return ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter().getItem(count(list) - 1);
    }

    /** An open question's thread is shown and the typed answer joins it (send needs text). */
    @Test
    public void answerJoinsTheThread() throws Exception {
        // Question 501 with flag 0 is expected to load exactly two messages from the stub server.
        Intent open = new Intent(app, NewsQuestionTalkActivity.class).putExtra("target", 501L).putExtra("flag", 0);
        NewsQuestionTalkActivity a = Robolectric.buildActivity(NewsQuestionTalkActivity.class, open).setup().get();
        ListView list = (ListView) a.findViewById(R.id.list_view);
        // Waiting for both messages first means the send below adds a third one instead of racing
        // the initial load.
        Stub.await(() -> count(list) == 2);
        // With the edit box still empty, the send button starts disabled.
        assertFalse(a.findViewById(R.id.talk_send).isEnabled());
        ((EditText) a.findViewById(R.id.talk_edit)).setText("注意休息，多饮水");
        a.findViewById(R.id.talk_send).performClick();
        // The list reaches 3 only after the send has been handled, so the last item is the new
        // answer.
        Stub.await(() -> count(list) == 3);
        OnlineQuestionDetailModel answer = (OnlineQuestionDetailModel) last(list);
        // A doctor's answer comes back as msgType 4 and carries the typed text.
        assertEquals(4, answer.msgType);
        assertEquals("注意休息，多饮水", answer.content);
        // Also checks that the text reached the server's question_messages table, not just the
        // local list.
        assertEquals("注意休息，多饮水", Stub.server().find("question_messages", "content", "注意休息，多饮水").getString("content"));
    }

    private static void touch(Button button, int action) {
        // Builds one synthetic event with down time and event time 0 at point (10, 10) with meta
        // state 0, and delivers it through the button's normal touch dispatch.
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 10, 10, 0));
    }

    /** A voice held past the one-minute limit ends there, and the next press records again. */
    @Test
    public void talkButtonRecordsAgainAfterTheTimeLimit() throws Exception {
        Intent open = new Intent(app, NewsQuestionTalkActivity.class).putExtra("target", 501L).putExtra("flag", 0);
        NewsQuestionTalkActivity a = Robolectric.buildActivity(NewsQuestionTalkActivity.class, open).setup().get();
        // Waits only for the thread to hold at least one item, so the screen has finished loading
        // before the button is pressed.
        Stub.await(() -> count(a.findViewById(R.id.list_view)) > 0);
        Button talk = a.findViewById(R.id.talk_button);
        touch(talk, MotionEvent.ACTION_DOWN);
        // Pressing down starts a recording. Idling the main looper for 61 seconds runs every
        // delayed task due in that time, which carries the recording past the one-minute limit.
        ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS);
        // The move and up arrive after the limit has already ended the recording. The fresh down
        // afterwards must still begin a new one, which shows as media_tip_6 on the button.
        touch(talk, MotionEvent.ACTION_MOVE);
        touch(talk, MotionEvent.ACTION_UP);
        touch(talk, MotionEvent.ACTION_DOWN);
        assertEquals(a.getString(R.string.media_tip_6), talk.getText().toString());
    }

    /**
     * Builds a voice message (msgType 6). file_address is either a server URL, which the adapter
     * must download, or a local path it can play directly.
     */
    private static OnlineQuestionDetailModel voice(String address) {
        OnlineQuestionDetailModel m = new OnlineQuestionDetailModel();
        m.msgType = 6;
        m.file_address = address;
        m.content = "3";
        return m;
    }

    /** A voice that finishes downloading after another voice started stops that one: one plays at a time. */
    @Test
    public void aDownloadedVoiceStopsTheOneThatPlays() throws Exception {
        // Every media source reports a 1000 ms duration and zero preparation delay, so playback
        // can start inside the test.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        File local = new File(app.getCacheDir(), "local.amr");
        // A one-byte file in the cache directory that the second row plays without a download.
        Files.write(local.toPath(), new byte[] {1});
        // The server copy gets a name made unique by System.nanoTime(). store returns the address
        // to put in the first row.
        String address = Stub.server().store(Stub.server().base() + "/voice/" + System.nanoTime() + ".amr", new byte[] {2});
        // A bare Activity is enough to host the adapter's views; no talk screen is needed.
        Activity a = Robolectric.setupActivity(Activity.class);
        ListItemOnlineTalkAdapter adapter = new ListItemOnlineTalkAdapter(a, Arrays.asList(voice(address), voice(local.getPath())));
        ListView parent = new ListView(a);
        // Row 0 is the voice that must be downloaded, and row 1 is the local one.
        View downloaded = adapter.getView(0, null, parent);
        View played = adapter.getView(1, null, parent);
        // The order matters. The download starts first, then the local voice plays while that
        // download is still running.
        downloaded.findViewById(R.id.online_answer_frame).performClick();
        played.findViewById(R.id.online_answer_frame).performClick();
        // The running frame animation on the voice icon shows that the local row is playing.
        assertEquals(true, ((AnimationDrawable) played.findViewById(R.id.online_answer_voice).getBackground()).isRunning());
        // The download is over once row 0's load indicator is GONE. At that point the downloaded
        // voice starts, and the local row's animation must have stopped.
        Stub.await(() -> downloaded.findViewById(R.id.online_answer_voice_load).getVisibility() == View.GONE);
        assertFalse(((AnimationDrawable) played.findViewById(R.id.online_answer_voice).getBackground()).isRunning());
    }

    /** Closing the talk closes the question and leaves the screen. */
    @Test
    public void closeEndsTheQuestion() throws Exception {
        // Question 504 is expected to load two messages before the close button is used.
        Intent open = new Intent(app, NewsQuestionTalkActivity.class).putExtra("target", 504L).putExtra("flag", 0);
        NewsQuestionTalkActivity a = Robolectric.buildActivity(NewsQuestionTalkActivity.class, open).setup().get();
        Stub.await(() -> count((ListView) a.findViewById(R.id.list_view)) == 2);
        // The header's right button opens a confirmation dialog, and its positive button confirms
        // the close.
        a.findViewById(R.id.header_right_small).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The screen finishes once the close request has been answered.
        Stub.await(a::isFinishing);
        // The server marks question 504 with status "1" after the close.
        assertEquals("1", Stub.server().find("online_questions", "id", "504").getString("status"));
    }

    /** A private chat shows both sides and takes a new message, then a picked picture, as the doctor's own. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void privateChatSends() throws Exception {
        // Opens a chat with user 1002, passing the display name as an extra.
        Intent open = new Intent(app, NewsInstantMessagingTalkActivity.class).putExtra("target", 1002L).putExtra("name", "李医生");
        NewsInstantMessagingTalkActivity a = Robolectric.buildActivity(NewsInstantMessagingTalkActivity.class, open).setup().get();
        ListView list = (ListView) a.findViewById(R.id.list_view);
        Stub.await(() -> count(list) == 2);
        // The first loaded message has type 0, the other side's message.
        assertEquals(0, ((InstantMessagingModel) ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter().getItem(0)).type);
        ((EditText) a.findViewById(R.id.talk_edit)).setText("下午三点会诊");
        a.findViewById(R.id.talk_send).performClick();
        // The list grows to 3 after the send, and the new item has type 3, the doctor's own
        // message.
        Stub.await(() -> count(list) == 3);
        InstantMessagingModel sent = (InstantMessagingModel) last(list);
        assertEquals(3, sent.type);
        assertEquals("下午三点会诊", sent.content);

        // External storage is reported as mounted before the picture is handed in.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Uri picked = Uri.fromFile(Stub.picture(Color.BLUE));
        // Delivers the picker's result straight to onActivityResult. The activity answers by
        // starting the crop screen.
        a.onActivityResult(NewsInstantMessagingTalkActivity.CHOOSE_BIG_PICTURE, Activity.RESULT_OK, new Intent().setData(picked));
        // start builds the crop activity from the Intent the chat just started.
        Activity crop = start(shadowOf(a).getNextStartedActivity());
        // Returning to the chat with request code 10 and the crop's result code makes it upload
        // the picture as a new message, which makes four items.
        a.onActivityResult(10, shadowOf(crop).getResultCode(), null);
        Stub.await(() -> count(list) == 4);
        // Fetches the uploaded image back from the URL stored in the message content.
        byte[] image = Stub.fetch(((InstantMessagingModel) last(list)).content);
        Bitmap got = BitmapFactory.decodeByteArray(image, 0, image.length);
        // The upload comes back 400 px high. It is still blue at (100, 100) within a tolerance of
        // 8 for compression.
        assertEquals(400, got.getHeight());
        assertEquals(255, Color.blue(got.getPixel(100, 100)), 8);
    }
}
