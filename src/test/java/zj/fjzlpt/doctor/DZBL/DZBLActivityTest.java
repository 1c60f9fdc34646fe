/*
 * Checks DZBLActivity, the electronic record screen, as doctor3. The record is opened the way a
 * consultation (type "1") or an image case (type "2") opens it. The tests cover the per-section
 * attachment counters and attachment clicks into DZBLWebActivity. They also open each tab's
 * fragment list and follow a row into its detail screen. The helpers click a view and return the
 * next started Intent, which the test builds into the following activity.
 */
package zj.fjzlpt.doctor.DZBL;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testutil.Stub;
import zj.fjzlpt.doctor.RemotePathology.RPSlideWebActivity;
import zj.health.fjzl.bjsy.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testutil.Stub.text;

@RunWith(RobolectricTestRunner.class)
public class DZBLActivityTest {

    @Before
    public void login() throws Exception {
        // Logging in also starts the server and loads FJZL_AppConfig before any screen makes
        // requests.
        Stub.login(RuntimeEnvironment.getApplication(), "doctor3");
    }

    /** The record as YCHZDetailsActivity (type 1) or YXCaseDetailsActivity (type 2) opens it. */
    private DZBLActivity open(String type, String clinic, String acId, String caseId) {
        Intent in = new Intent(RuntimeEnvironment.getApplication(), DZBLActivity.class)
                .putExtra("lanrelor_clinic_id", clinic).putExtra("ac_id", acId).putExtra("case_id", caseId)
                .putExtra("name", "王建国").putExtra("sex", "男").putExtra("age", "56").putExtra("type", type);
        return Robolectric.buildActivity(DZBLActivity.class, in).setup().get();
    }

    /** Clicks a tab and waits for its list; returns the list view. */
    private ListView tab(final DZBLActivity a, int tabId, String tag, final int rows) throws Exception {
        // Clicking the tab adds a fragment under the given tag. The wait needs both the fragment
        // and its view, since findViewById on a missing view would throw.
        a.findViewById(tabId).performClick();
        Stub.await(() -> a.getSupportFragmentManager().findFragmentByTag(tag) != null
                && a.getSupportFragmentManager().findFragmentByTag(tag).getView() != null);
        final ListView lv = a.getSupportFragmentManager().findFragmentByTag(tag).getView().findViewById(R.id.list_view);
        // Waits for an exact row count because the list fills asynchronously; a wrong count ends
        // in Stub.await's timeout error after ten seconds.
        Stub.await(() -> lv.getAdapter() != null && lv.getAdapter().getCount() == rows);
        return lv;
    }

    private static Intent clickRow(DZBLActivity a, ListView lv, int i) {
        // getView with a null convertView inflates a fresh row outside any layout pass, so this
        // works even for rows not on screen.
        lv.getAdapter().getView(i, null, lv).findViewById(R.id.casecase).performClick();
        // getNextStartedActivity hands back the next recorded start, or null if the click started
        // nothing.
        return shadowOf(a).getNextStartedActivity();
    }

    private static Intent clickItem(Activity a, RecyclerView re, int i) {
        // View type 0 is passed, so this only fits adapters whose items all use one view type.
        RecyclerView.ViewHolder h = re.getAdapter().createViewHolder(re, 0);
        re.getAdapter().bindViewHolder(h, i);
        h.itemView.performClick();
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void consultationAttachmentsBySectionOpenTheirFiles() throws Exception {
        DZBLActivity a = open("1", "LC1001", "101", "3001");
        assertEquals("男", text(a, R.id.sex));
        // The counters arrive from a request, so the test waits for EMR. The other counters are
        // then read as already filled, expecting LIS 1, HIS 0, others 1 and zqtys 1.
        Stub.await(() -> text(a, R.id.EMR).equals("1"));
        assertEquals("1", text(a, R.id.LIS));
        assertEquals("0", text(a, R.id.HIS));
        assertEquals("1", text(a, R.id.qita));
        assertEquals("1", text(a, R.id.zqtys));
        // The section's list layout appears only after its expand control is clicked.
        a.findViewById(R.id.zhankai1).performClick();
        assertEquals(View.VISIBLE, a.findViewById(R.id.layout_emr).getVisibility());

        Intent file = clickItem(a, (RecyclerView) a.findViewById(R.id.re1), 0);
        DZBLWebActivity web = Robolectric.buildActivity(DZBLWebActivity.class, file).setup().get();
        // The web screen must load exactly the "pacs_url" extra it received.
        assertEquals(file.getStringExtra("pacs_url"), shadowOf((WebView) web.findViewById(R.id.web_qiepian)).getLastLoadedUrl());

        DZBLWebActivity doc = Robolectric.buildActivity(DZBLWebActivity.class,
                clickItem(a, (RecyclerView) a.findViewById(R.id.re5), 0)).setup().get();
        // For this attachment the web screen closes at once and hands off through an ACTION_VIEW
        // Intent instead of showing the file.
        assertTrue(doc.isFinishing());
        assertEquals(Intent.ACTION_VIEW, shadowOf(doc).getNextStartedActivity().getAction());
    }

    @Test
    public void imageCaseAttachments() throws Exception {
        // An image case needs no clinic or ac id, only case id "1", which has two attachments.
        final DZBLActivity a = open("2", "", "", "1");
        final RecyclerView re = a.findViewById(R.id.reyx);
        Stub.await(() -> re.getAdapter() != null && re.getAdapter().getItemCount() == 2);
        assertEquals(View.VISIBLE, a.findViewById(R.id.scrollView2).getVisibility());
    }

    @Test
    public void courseTabOpensANote() throws Exception {
        DZBLActivity a = open("1", "LC1001", "101", "3001");
        // The course tab lists two notes for this record, and the first opens BCXQActivity.
        Intent next = clickRow(a, tab(a, R.id.activity_1, "BCFragment", 2), 0);
        BCXQActivity note = Robolectric.buildActivity(BCXQActivity.class, next).setup().get();
        assertEquals("2026-12-01 10:00", text(note, R.id.time));
    }

    @Test
    public void orderTabListsOrders() throws Exception {
        DZBLActivity a = open("1", "LC1001", "101", "3001");
        ListView lv = tab(a, R.id.activity_2, "YZFragment", 2);
        // The first of two orders must show its name as the server stores it.
        assertEquals("头孢呋辛 1.5g 静滴", ((TextView) lv.getAdapter().getView(0, null, lv).findViewById(R.id.dzbl_name)).getText().toString());
    }

    @Test
    public void labTabOpensItsResults() throws Exception {
        DZBLActivity a = open("1", "LC1001", "101", "3001");
        JYXQActivity lab = Robolectric.buildActivity(JYXQActivity.class,
                clickRow(a, tab(a, R.id.activity_3, "JYFragment", 1), 0)).setup().get();
        ListView lv = lab.findViewById(R.id.list_view);
        assertEquals(2, lv.getAdapter().getCount());
        View high = lv.getAdapter().getView(0, null, lv);
        assertEquals("白细胞计数", ((TextView) high.findViewById(R.id.index_name)).getText().toString());
        // The first result row carries the up-arrow status marker.
        assertEquals("↑", ((TextView) high.findViewById(R.id.status)).getText().toString());
    }

    @Test
    public void examTabOpensAReportAndItsImages() throws Exception {
        DZBLActivity a = open("1", "LC1001", "101", "3001");
        BLXQActivity exam = Robolectric.buildActivity(BLXQActivity.class,
                clickRow(a, tab(a, R.id.activity_4, "BLFragment", 1), 0)).setup().get();
        assertEquals("右肺上叶占位, 考虑肺癌可能。", text(exam, R.id.check_conclusion));
        exam.findViewById(R.id.ckyx).performClick();
        Intent slide = shadowOf(exam).getNextStartedActivity();
        assertEquals(RPSlideWebActivity.class.getName(), slide.getComponent().getClassName());
        // The report's image button opens the pathology slide screen, whose URL ends with the
        // report's accession number.
        assertTrue(slide.getStringExtra("slide_url").endsWith("acc_no=ACC001"));
    }

    @Test
    public void operationTabOpensAnOperation() throws Exception {
        // Record LC1003 / 3003 has one operation, unlike 3001, which the empty-tab test relies on
        // having none.
        DZBLActivity a = open("1", "LC1003", "103", "3003");
        SSXQActivity op = Robolectric.buildActivity(SSXQActivity.class,
                clickRow(a, tab(a, R.id.activity_6, "SSFragment", 1), 0)).setup().get();
        assertEquals("2026-11-19", text(op, R.id.time));
    }

    @Test
    public void emptyTabShowsTheEmptyImage() throws Exception {
        DZBLActivity a = open("1", "LC1001", "101", "3001");
        // A count of 0 still needs the adapter set, so the helper's wait also proves the empty
        // load finished.
        tab(a, R.id.activity_6, "SSFragment", 0);
        View empty = a.getSupportFragmentManager().findFragmentByTag("SSFragment").getView().findViewById(R.id.zanwubingli);
        assertEquals(View.VISIBLE, empty.getVisibility());
    }
}
