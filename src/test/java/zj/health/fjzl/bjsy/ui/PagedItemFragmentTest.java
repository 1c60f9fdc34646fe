/*
 * Robolectric test of the paging in PatientBedMainActivity's list fragment. Beds are inserted into
 * a StubServer, and the list is scrolled to its end by forcing a layout. The wrapped adapter's
 * count shows how many rows have loaded.
 */
package zj.health.fjzl.bjsy.ui;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stub.StubServer;
import testutil.Stub;
import zj.health.fjzl.bjsy.R;
import zj.health.fjzl.bjsy.activitys.patient.PatientBedMainActivity;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class PagedItemFragmentTest {

    /** Pages load as the list is scrolled to its end, and stop once the last page has come. */
    @Test
    public void pagesUntilTheEnd() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Stub.login(app, "doctor1");
        StubServer s = Stub.server();
        // With 25 beds, the first load yields 20 rows and one scroll brings the remaining 5, a
        // page shorter than the first.
        addBeds(s, 0, 25);
        PatientBedMainActivity a = Robolectric.buildActivity(PatientBedMainActivity.class,
                new Intent(app, PatientBedMainActivity.class).putExtra("room_name", "测试病区").putExtra("ward", 9901L))
                .setup().get();
        PagedItemFragment<?> f = (PagedItemFragment<?>) a.getSupportFragmentManager().findFragmentById(R.id.list_container);
        final ListView list = f.listView;
        Stub.await(() -> rows(list) == 20);

        scrollToEnd(list);
        Stub.await(() -> rows(list) == 25);

        // After that short page, 20 more beds are added on the server. Scrolling again must load
        // none of them, so the fragment has treated the short page as the last.
        addBeds(s, 25, 20);
        scrollToEnd(list);
        // Lets any pending load finish before counting, so a page fetched late would still show up
        // in the assertion.
        Stub.settle();
        assertEquals(25, rows(list));
    }

    /**
     * Inserts n beds numbered from through from+n-1 into ward "9901", the ward passed to the
     * activity, each with its own bah and bed number.
     */
    private static void addBeds(StubServer s, int from, int n) throws Exception {
        for (int i = from; i < from + n; i++) {
            s.insert("patient_beds", null, new JSONObject().put("bah", "T9901-" + i).put("ward", "9901")
                    .put("status", "in").put("patient_name", "病人" + i).put("curr_bed", String.valueOf(i)));
        }
    }

    /**
     * Counts only the wrapped adapter, leaving out any header and footer rows that
     * HeaderFooterListAdapter adds.
     */
    private static int rows(ListView list) {
        return ((HeaderFooterListAdapter<?>) list.getAdapter()).getWrappedAdapter().getCount();
    }

    /**
     * setSelection takes effect only at the next layout. The list is therefore measured and laid
     * out at a fixed 480x800 to apply the selection. The count used includes header and footer
     * rows, so the last position is the true end of the list.
     */
    private static void scrollToEnd(ListView list) {
        list.setSelection(list.getAdapter().getCount() - 1);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
    }
}
