/*
 * Exercises the contact book screens against the stubbed server. The tests read its contacts and
 * duty_rooms tables, and sometimes change them, directly. Each test logs in, builds an activity
 * with the extras a caller would pass, waits for the load to show in the views, and then acts on
 * it. Where a test adds or removes server rows, it restores them in a finally block so the rows
 * are put back whether or not the assertions pass.
 */
package zj.health.fjzl.bjsy.activitys.contact;

import android.app.Activity;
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

import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;
import testutil.Stub;
import zj.health.fjzl.bjsy.R;
import zj.health.fjzl.bjsy.db.ContactDB;
import zj.health.fjzl.bjsy.model.ListItemSearchUserModel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testutil.Stub.text;

@RunWith(RobolectricTestRunner.class)
public class ContactTest {

    /**
     * Set in login. Used to build intents and to look up string resources.
     */
    private Application app;

    @Before
    public void login() throws Exception {
        app = RuntimeEnvironment.getApplication();
        Stub.login(app, "doctor1");
    }

    /**
     * Scans every contacts row for one whose user and id both match. optString makes a row missing
     * either key compare as unequal instead of throwing. An empty table, or no match, gives false.
     */
    private static boolean friends(String login, String id) throws Exception {
        for (JSONObject c : Stub.server().table("contacts")) {
            if (login.equals(c.optString("user")) && id.equals(c.optString("id"))) {
                return true;
            }
        }
        return false;
    }

    /** The book opens in its screen, is fetched, listed by letter after the fixed rows, searched, and a contact opened. */
    @Test
    public void listShowsContactsByLetterAndSearchOpensOne() throws Exception {
        ContactMainActivity host = Robolectric.buildActivity(ContactMainActivity.class).setup().get();
        StickyListHeadersListView list = (StickyListHeadersListView) host.findViewById(R.id.list_view);
        // Seven rows in all. Position 5 holds 李医生 and position 6 falls under header W. getHeaderId
        // returns a long, so the char 'W' is widened to compare against it.
        Stub.await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 7);
        assertEquals("李医生", ((ContactDB) list.getItemAtPosition(5)).name);
        assertEquals('W', ((se.emilsjolander.stickylistheaders.StickyListHeadersAdapter) list.getAdapter()).getHeaderId(6));

        ((EditText) host.findViewById(R.id.contact_name_search)).setText("王");
        // Typing 王 narrows the list to one row. The click goes through getWrappedList because
        // StickyListHeadersListView wraps the plain ListView that performs item clicks.
        Stub.await(() -> list.getAdapter().getCount() == 1);
        list.getWrappedList().performItemClick(null, 0, 0);
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(ContactDetailActivity.class.getName(), next.getComponent().getClassName());
        // The chosen contact travels as a Parcelable extra named contact, which is the same form
        // the detail tests below build by hand.
        assertEquals("王医生", ((ContactDB) next.getParcelableExtra("contact")).name);
    }

    /** 刷新 tapped while the first load still stores the book lists each contact once. */
    @Test
    public void refreshDuringLoadListsEachContactOnce() throws Exception {
        // The 150 rows added here all belong to doctor2, so the test runs as doctor2. The expected
        // 156 is those 150 plus six other rows.
        Stub.login(app, "doctor2");
        List<JSONObject> contacts = Stub.server().table("contacts");
        List<JSONObject> added = new java.util.ArrayList<>();
        // The large batch makes the first load long enough that the refresh tap lands while the
        // rows are still being stored.
        for (int i = 0; i < 150; i++) {
            added.add(new JSONObject().put("user", "doctor2").put("id", String.valueOf(5000 + i))
                    .put("name", "医生" + i).put("name_letter", "Y"));
        }
        contacts.addAll(added);
        try {
            // The controller is stepped by hand: create and start, then the refresh click, then
            // resume and visible. This makes the refresh fire before the screen is resumed.
            org.robolectric.android.controller.ActivityController<ContactMainActivity> c =
                    Robolectric.buildActivity(ContactMainActivity.class).create().start();
            ContactMainActivity host = c.get();
            host.findViewById(R.id.header_left_small).performClick();
            c.resume().visible();
            StickyListHeadersListView list = (StickyListHeadersListView) host.findViewById(R.id.list_view);
            // Waits for at least 156 rows and then settles, so a duplicate insert that arrives
            // late pushes the count above 156 and fails the exact check.
            Stub.await(() -> list.getAdapter() != null && list.getAdapter().getCount() >= 156);
            Stub.settle();
            assertEquals(156, list.getAdapter().getCount());
        } finally {
            // Removes only the added objects, leaving the rows the table started with.
            contacts.removeAll(added);
        }
    }

    /** A found doctor is added as a friend, then deleted again after the confirmation. */
    @Test
    public void friendIsAddedThenDeleted() throws Exception {
        // type 1 with a long id opens a contact by id. The test waits for the fetched name before
        // pressing add.
        Intent open = new Intent(app, ContactDetailActivity.class).putExtra("type", 1).putExtra("id", 1005L);
        ContactDetailActivity a = Robolectric.buildActivity(ContactDetailActivity.class, open).setup().get();
        Stub.await(() -> text(a, R.id.contact_detail_name).equals("刘医生"));
        a.findViewById(R.id.contact_detail_add_delete).performClick();
        Stub.await(a::isFinishing);
        // The add ends with result code 1001 and the delete below with 1002. friends confirms each
        // change on the server.
        assertEquals(1001, shadowOf(a).getResultCode());
        assertTrue(friends("doctor1", "1005"));

        // type 0 with a ContactDB extra opens a stored contact. Only id and name are set here, so
        // the department text 超声科 can only come from the detail fetched for id 1005.
        ContactDB c = new ContactDB();
        c.id = 1005;
        c.name = "刘医生";
        ContactDetailActivity d = Robolectric.buildActivity(ContactDetailActivity.class,
                new Intent(app, ContactDetailActivity.class).putExtra("type", 0).putExtra("contact", c)).setup().get();
        Stub.await(() -> text(d, R.id.contact_detail_dept).equals("超声科"));
        d.findViewById(R.id.contact_detail_add_delete).performClick();
        // settle lets the confirmation dialog appear before it is taken as the latest dialog.
        Stub.settle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Stub.await(d::isFinishing);
        assertEquals(1002, shadowOf(d).getResultCode());
        assertTrue(!friends("doctor1", "1005"));
    }

    /** Only a leader sees and dials a mobile number; others, and a contact whose detail has not come, get told so and nothing is dialled. */
    @Test
    public void mobileIsOnlyForLeaders() throws Exception {
        // As doctor2, the mobile field shows the leader_empty text in place of a number. Calling
        // starts nothing and toasts the same text.
        Stub.login(app, "doctor2");
        Intent open = new Intent(app, ContactDetailActivity.class).putExtra("type", 1).putExtra("id", 1003L);
        ContactDetailActivity a = Robolectric.buildActivity(ContactDetailActivity.class, open).setup().get();
        Stub.await(() -> text(a, R.id.contact_detail_name).equals("王医生"));
        assertEquals(app.getString(R.string.leader_empty), text(a, R.id.contact_detail_mobile));
        a.findViewById(R.id.contact_detail_mobile_call).performClick();
        assertNull(shadowOf(a).getNextStartedActivity());
        assertEquals(app.getString(R.string.leader_empty), ShadowToast.getTextOfLatestToast());

        // Id 9999 has no detail on the server, so no mobile is ever filled in. SMS must then start
        // nothing and show the same leader_empty toast.
        ContactDB unknown = new ContactDB();
        unknown.id = 9999;
        ContactDetailActivity local = Robolectric.buildActivity(ContactDetailActivity.class,
                new Intent(app, ContactDetailActivity.class).putExtra("type", 0).putExtra("contact", unknown)).setup().get();
        local.findViewById(R.id.contact_detail_mobile_sms).performClick();
        assertNull(shadowOf(local).getNextStartedActivity());
        assertEquals(app.getString(R.string.leader_empty), ShadowToast.getTextOfLatestToast());
    }

    /** The duty-room phones are listed, filtered and dialled; a second visit reads the day's cache. */
    @Test
    public void dutyPhonesAreFilteredDialledAndCached() throws Exception {
        ContactDutyListActivity a = Robolectric.buildActivity(ContactDutyListActivity.class).setup().get();
        ListView list = (ListView) a.findViewById(R.id.list_view);
        Stub.await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 3);
        ((EditText) a.findViewById(R.id.search_edit)).setText("急诊");
        // The search text 急诊 leaves one of the three rows.
        Stub.await(() -> list.getAdapter().getCount() == 1);
        // getView builds a fresh row view, so its call button carries whatever listener the
        // adapter sets. settle lets the dial intent start.
        list.getAdapter().getView(0, null, list).findViewById(R.id.list_item_contact_call).performClick();
        Stub.settle();
        // The number is passed as a tel: URI in the intent data.
        assertEquals("tel:0591-88001003", shadowOf(a).getNextStartedActivity().getDataString());

        List<JSONObject> rooms = Stub.server().table("duty_rooms");
        // The first duty room is removed on the server before the second visit. If screen b still
        // shows three rows, read right after setup with no wait, they came from the cache and not
        // from a new fetch.
        JSONObject gone = rooms.remove(0);
        try {
            ContactDutyListActivity b = Robolectric.buildActivity(ContactDutyListActivity.class).setup().get();
            assertEquals(3, ((ListView) b.findViewById(R.id.list_view)).getAdapter().getCount());
        } finally {
            // Put back at index 0 so the table order is unchanged.
            rooms.add(0, gone);
        }
    }

    /** The doctors one may know are suggested; a name search shows the match, who then opens. */
    @Test
    public void doctorSearchFindsByName() throws Exception {
        // With flag 1, the screen lists one suggested doctor before any search is made.
        ContactDeptDoctorSearchActivity a = Robolectric.buildActivity(ContactDeptDoctorSearchActivity.class,
                new Intent(app, ContactDeptDoctorSearchActivity.class).putExtra("flag", 1)).setup().get();
        ListView list = (ListView) a.findViewById(android.R.id.list);
        Stub.await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        assertEquals("刘医生", ((ListItemSearchUserModel) list.getItemAtPosition(0)).name);
        ((EditText) a.findViewById(R.id.search_edit)).setText("王");
        a.findViewById(R.id.search_button).performClick();
        Stub.await(() -> ((ListItemSearchUserModel) list.getItemAtPosition(0)).name.equals("王医生"));
        // The match's state field is the string 1.
        assertEquals("1", ((ListItemSearchUserModel) list.getItemAtPosition(0)).state);
        list.performItemClick(null, 0, 0);
        // The opened doctor's id travels as a long extra, 1003 for 王医生.
        assertEquals(1003L, shadowOf(a).getNextStartedActivity().getLongExtra("id", 0));
    }
}
