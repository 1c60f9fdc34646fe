/*
 * Drives the report lookup screen under Robolectric as doctor1. Each search test fills or scans
 * the form on CheckMainActivity, takes the intent the submit starts, and builds the named detail
 * screen from that intent, so the detail screens are checked with exactly the extras the lookup
 * produced. lookUp is the shared path for the search tests. The chat-row test skips the form and
 * starts the question detail screens with only an id extra.
 */
package zj.health.fjzl.bjsy.activitys.check;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.pelvofen.zxing.BarCodeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testutil.Stub;
import zj.health.fjzl.bjsy.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;
import static testutil.Stub.text;

@RunWith(RobolectricTestRunner.class)
public class CheckMainActivityTest {

    /**
     * Rebuilt for every test by open, so text typed into its fields never carries over between
     * tests.
     */
    private CheckMainActivity a;

    @Before
    public void open() throws Exception {
        // Logging in before setup() means the screen's first lifecycle pass already runs as
        // doctor1.
        Stub.login(RuntimeEnvironment.getApplication(), "doctor1");
        a = Robolectric.buildActivity(CheckMainActivity.class).setup().get();
    }

    /**
     * Fills both fields and submits, then waits until an activity has been started.
     * peekNextStartedActivity leaves the intent queued, so the wait can check it repeatedly.
     * getNextStartedActivity then removes it, so the caller gets the intent this submit produced.
     */
    private Intent lookUp(String name, String card) throws Exception {
        ((EditText) a.findViewById(R.id.user_name)).setText(name);
        ((EditText) a.findViewById(R.id.user_card)).setText(card);
        a.findViewById(R.id.submit).performClick();
        Stub.await(() -> shadowOf(a).peekNextStartedActivity() != null);
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void labReportFoundByNumber() throws Exception {
        // The lab-report search is the default tab. This name and number lead to a report whose
        // detail list has three rows.
        Intent next = lookUp("王小明", "1002003001");
        JydDetailMainActivity d = Robolectric.buildActivity(JydDetailMainActivity.class, next).setup().get();
        assertEquals("血常规", text(d, R.id.test_name));
        assertEquals(3, ((ListView) d.findViewById(R.id.list_view)).getAdapter().getCount());
    }

    @Test
    public void examReportFoundByNumber() throws Exception {
        // Clicking the second action before the lookup switches the same form to the exam-report
        // search, which is checked here by the examination id and item name fields.
        a.findViewById(R.id.action_2).performClick();
        Intent next = lookUp("陈丽", "2005001002");
        JcdDetailMainActivity d = Robolectric.buildActivity(JcdDetailMainActivity.class, next).setup().get();
        assertEquals("8802", text(d, R.id.examination_id));
        assertEquals("腹部B超", text(d, R.id.item_name));
    }

    @Test
    public void reportStaysShownWhenTheScreenIsRecreated() throws Exception {
        Intent next = lookUp("王小明", "1002003001");
        // recreate() destroys and rebuilds the detail screen with the same intent, so the title
        // must come back after the rebuild and not only on the first build.
        JydDetailMainActivity d = Robolectric.buildActivity(JydDetailMainActivity.class, next).setup().recreate().get();
        assertEquals("血常规", text(d, R.id.test_name));
    }

    @Test
    public void scannedLabCodeReachesTheForm() throws Exception {
        // The camera button's intent is captured and used to build the scanner screen directly.
        // Its fragment view holds an input at child 0 and a trigger at child 1.
        a.findViewById(R.id.carmera).performClick();
        Intent scan = shadowOf(a).getNextStartedActivity();
        BarCodeActivity b = Robolectric.buildActivity(BarCodeActivity.class, scan).setup().get();
        ViewGroup scanner = (ViewGroup) b.getSupportFragmentManager().findFragmentById(R.id.scanner_fragment).getView();
        ((EditText) scanner.getChildAt(0)).setText("10020030017");
        // The scanned value 10020030017 has eleven characters, but the card field ends up with
        // 1002003001, one character shorter.
        scanner.getChildAt(1).performClick();
        assertEquals(200, shadowOf(b).getResultCode());
        // receiveResult hands the scanner's result intent back to the lookup screen, as
        // onActivityResult would, with the original request intent and result code 200.
        shadowOf(a).receiveResult(scan, 200, shadowOf(b).getResultIntent());
        assertEquals("1002003001", text(a, R.id.user_card));
    }

    @Test
    public void lookupNeedsBothNameAndNumber() {
        ((EditText) a.findViewById(R.id.user_name)).setText("王小明");
        // Only the name is filled and the card field stays empty, so submit must stay disabled.
        assertFalse(a.findViewById(R.id.submit).isEnabled());
    }

    @Test
    public void reportsOpenedFromAChatRowLoadById() throws Exception {
        // These screens receive only an id and load the report themselves, so the test waits for
        // the loaded title instead of reading it straight after setup.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), QuestionJydDetailMainActivity.class).putExtra("id", "502");
        final QuestionJydDetailMainActivity jyd = Robolectric.buildActivity(QuestionJydDetailMainActivity.class, i).setup().get();
        Stub.await(() -> text(jyd, R.id.test_name).equals("肝功能"));
        i = new Intent(RuntimeEnvironment.getApplication(), QuestionJcdDetailMainActivity.class).putExtra("id", "8801");
        final QuestionJcdDetailMainActivity jcd = Robolectric.buildActivity(QuestionJcdDetailMainActivity.class, i).setup().get();
        Stub.await(() -> text(jcd, R.id.item_name).equals("胸部CT平扫"));
    }
}
