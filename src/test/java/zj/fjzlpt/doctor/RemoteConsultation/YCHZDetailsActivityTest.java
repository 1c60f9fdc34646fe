/*
 * Checks YCHZDetailsActivity, a consultation's detail, as doctor3. A finished consultation shows
 * its fields, opens its report in YCHZHZBGActivity and its record in DZBLActivity with type "1". A
 * patient id over six digits makes the video button refuse with a toast.
 * RemoteConsultationActivity.RoleId decides whether the report button works and opens the
 * report-writing screen.
 */
package zj.fjzlpt.doctor.RemoteConsultation;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import testutil.Stub;
import zj.fjzlpt.doctor.DZBL.DZBLActivity;
import zj.health.fjzl.bjsy.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testutil.Stub.text;

@RunWith(RobolectricTestRunner.class)
public class YCHZDetailsActivityTest {

    @Before
    public void login() throws Exception {
        Stub.login(RuntimeEnvironment.getApplication(), "doctor3");
    }

    private YCHZDetailsActivity open(String acId, String sId) throws Exception {
        Intent in = new Intent(RuntimeEnvironment.getApplication(), YCHZDetailsActivity.class)
                .putExtra("case_id", acId).putExtra("s_id", sId);
        final YCHZDetailsActivity a = Robolectric.buildActivity(YCHZDetailsActivity.class, in).setup().get();
        // The status text is filled from a request, so its being non-empty marks the screen as
        // loaded.
        Stub.await(() -> ((TextView) a.findViewById(R.id.status)).length() > 0);
        return a;
    }

    @Test
    public void showsConsultationAndOpensReportAndRecord() throws Exception {
        YCHZDetailsActivity a = open("103", "3003");
        assertEquals("林志强", text(a, R.id.name));
        assertEquals("已完成", text(a, R.id.status));
        assertEquals("福州市第一医院", text(a, R.id.a_AllHosName));
        assertEquals("赵医生", text(a, R.id.Name));

        a.findViewById(R.id.btn_hzbg).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        YCHZHZBGActivity report = Robolectric.buildActivity(YCHZHZBGActivity.class, next).setup().get();
        assertTrue(text(report, R.id.report).startsWith("胃窦癌可能性大"));
        assertEquals("福建省肿瘤医院", text(report, R.id.hospital));
        // The report is shown read-only here, so its button is hidden.
        assertEquals(View.GONE, report.findViewById(com.tencent.avsdk.R.id.button).getVisibility());

        a.findViewById(R.id.btn_blzl).performClick();
        next = shadowOf(a).getNextStartedActivity();
        assertEquals(DZBLActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("LC1003", next.getStringExtra("lanrelor_clinic_id"));
        // The record is opened with the consultation's case id as "ac_id".
        assertEquals("103", next.getStringExtra("ac_id"));
        assertEquals("1", next.getStringExtra("type"));
    }

    /** A patient id longer than six digits makes no room number: the video button says so and stays usable. */
    @Test
    public void videoButtonRefusesALongPatientId() throws Exception {
        YCHZDetailsActivity a = open("101", "1234567");
        a.findViewById(R.id.btn_kqsp).performClick();
        assertEquals("当前不可进行视频", ShadowToast.getTextOfLatestToast());
        // After refusing, the video button must stay clickable so it can be tried again.
        assertTrue(a.findViewById(R.id.btn_kqsp).isClickable());
    }

    @Test
    public void writingTheReportNeedsTheExpertRole() throws Exception {
        // RoleId is a static read while the screen opens, so it is set before each open() and
        // stays set afterwards.
        RemoteConsultationActivity.RoleId = "2";
        assertFalse(open("101", "3001").findViewById(R.id.btn_hzbg).isClickable());
        RemoteConsultationActivity.RoleId = "12";
        YCHZDetailsActivity a = open("101", "3001");
        assertTrue(a.findViewById(R.id.btn_hzbg).isClickable());
        assertTrue(a.findViewById(R.id.btn_kqsp).isClickable());
        a.findViewById(R.id.btn_hzbg).performClick();
        // With role "12" the report button opens the report-writing screen instead of the
        // finished-report view.
        assertEquals(YCHZXBGActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
