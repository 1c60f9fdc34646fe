/*
 * Tests the remote-pathology screens with a doctor4 login, using the same pattern as the imaging
 * tests but against the bl_cases, bl_codes and bl_reports tables. It covers the case list and its
 * hospital filter, every button on BLCaseDetailsActivity, reading a report, and writing a report
 * that needs an SMS code. Unlike the imaging tests, none of these set a role before building a
 * screen.
 */
package zj.fjzlpt.doctor.RemotePathology;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.tencent.Manager.Calls;
import com.tencent.avsdk.activity.AvActivity;

import org.angmarch.views.NiceSpinner;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stub.StubServer;
import testutil.Stub;
import zj.fjzlpt.doctor.DZBL.DZBLActivity;
import zj.health.fjzl.bjsy.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;
import static testutil.Stub.text;

@RunWith(RobolectricTestRunner.class)
public class RemotePathologyTest {

    private StubServer s;

    @Before
    public void login() throws Exception {
        s = Stub.server();
        Stub.login(RuntimeEnvironment.getApplication(), "doctor4");
    }

    private static <T extends Activity> T start(Class<T> c, String key, String value) {
        return Robolectric.buildActivity(c, new Intent(RuntimeEnvironment.getApplication(), c).putExtra(key, value)).setup().get();
    }

    @Test
    public void listFiltersByHospital() throws Exception {
        RemotePathologyActivity a = Robolectric.buildActivity(RemotePathologyActivity.class).setup().get();
        final ListView list = a.findViewById(R.id.list_caselist1);
        // Three cases show unfiltered; choosing spinner position 2 leaves one, whose click starts
        // the detail with case_id "12".
        Stub.await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 3);
        NiceSpinner hospitals = a.findViewById(R.id.spinner_hospital);
        hospitals.getOnItemSelectedListener().onItemSelected(hospitals, null, 2, 2);
        Stub.await(() -> list.getAdapter().getCount() == 1);
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("吴芳", ((TextView) row.findViewById(R.id.case_type)).getText().toString());
        row.findViewById(R.id.casecase1).performClick();
        assertEquals("12", shadowOf(a).getNextStartedActivity().getStringExtra("case_id"));
    }

    @Test
    public void detailShowsTheCaseAndOpensRecordSlideFormAndVideo() throws Exception {
        // start() launches the detail with case_id "11", and the same id must then appear in the
        // slide URL and the report form's extras.
        final BLCaseDetailsActivity a = start(BLCaseDetailsActivity.class, "case_id", "11");
        Stub.await(() -> text(a, R.id.patient_name).length() > 0);
        assertEquals("刘洋", text(a, R.id.patient_name));
        assertEquals("待诊断", text(a, R.id.case_status));
        assertEquals("胃窦", text(a, R.id.material_parts));
        a.findViewById(R.id.btn_blzl).performClick();
        Intent record = shadowOf(a).getNextStartedActivity();
        assertEquals(DZBLActivity.class.getName(), record.getComponent().getClassName());
        assertEquals("2", record.getStringExtra("type"));
        a.findViewById(R.id.qiepian1).performClick();
        RPSlideWebActivity web = Robolectric.buildActivity(RPSlideWebActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        // The slide page is the server base plus /slide/ and the case id.
        assertEquals(s.base() + "/slide/11", shadowOf((WebView) web.findViewById(R.id.web_qiepian)).getLastLoadedUrl());
        a.findViewById(R.id.btn_txbg).performClick();
        Intent form = shadowOf(a).getNextStartedActivity();
        assertEquals(RPXBGActivity.class.getName(), form.getComponent().getClassName());
        assertEquals("11", form.getStringExtra("case_id"));
        // Calls is reset and signed in before the video button is pressed, so the started
        // AvActivity can be found.
        Calls.reset();
        Calls.signIn(RuntimeEnvironment.getApplication(), "doctor4");
        a.findViewById(R.id.btn_kqsp).performClick();
        Calls.started(RuntimeEnvironment.getApplication(), AvActivity.class);
    }

    @Test
    public void reportIsReadBack() throws Exception {
        final RPReportDetailActivity a = start(RPReportDetailActivity.class, "case_id", "12");
        Stub.await(() -> text(a, R.id.diagnosis).length() > 0);
        assertEquals("左乳纤维腺瘤", text(a, R.id.diagnosis));
        // The report screen for case 12 shows its diagnosis and keeps the slide button visible.
        assertEquals(View.VISIBLE, a.findViewById(R.id.qiepian1).getVisibility());
    }

    @Test
    public void reportIsWrittenWithItsCode() throws Exception {
        final RPXBGActivity a = start(RPXBGActivity.class, "case_id", "13");
        ((EditText) a.findViewById(R.id.gennerally_see)).setText("管状腺瘤结构");
        ((EditText) a.findViewById(R.id.diagnosis)).setText("结肠管状腺瘤");
        // Submitting before any code is entered is refused with a toast; this form sends the SMS
        // without an image captcha.
        a.findViewById(R.id.btn_tijiao).performClick();
        assertEquals("请填写验证码", ShadowToast.getTextOfLatestToast());
        a.findViewById(R.id.btn_hqyzm).performClick();
        Stub.await(() -> "验证码发送成功".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) a.findViewById(R.id.fjzl_bl_yzm)).setText("000000x");
        a.findViewById(R.id.btn_tijiao).performClick();
        Stub.await(() -> "报告提交失败，请重试".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) a.findViewById(R.id.fjzl_bl_yzm)).setText(s.find("bl_codes", "case_id", "13").optString("code"));
        a.findViewById(R.id.btn_tijiao).performClick();
        Stub.await(a::isFinishing);
        JSONObject report = s.find("bl_reports", "case_id", "13");
        assertNotNull(report);
        assertEquals("结肠管状腺瘤", report.optString("diagnosis"));
        assertEquals("5", s.find("bl_cases", "case_id", "13").optString("case_status"));
    }
}
