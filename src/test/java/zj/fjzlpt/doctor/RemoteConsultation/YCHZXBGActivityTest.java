/*
 * Tests the remote-consultation report form end to end under Robolectric, logged in as doctor3.
 * openForm walks the case list to the detail screen and then to the form, so each test starts from
 * the same screens a user would pass through. The main test passes the image captcha, reads the
 * SMS code from the consult_codes table, attaches a camera bitmap and submits, then reopens the
 * detail to check the report is read back. The second test checks that a wrong image code sends no
 * SMS. The @After hook puts consultation 101 back into its earlier state, so the shared server
 * tables match for every test.
 */
package zj.fjzlpt.doctor.RemoteConsultation;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import testutil.Stub;
import zj.fjzlpt.doctor.VerificationCodeView;
import zj.health.fjzl.bjsy.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class YCHZXBGActivityTest {

    /**
     * Record returned by Stub.login; its Phone field is the key used to find the SMS code row in
     * consult_codes.
     */
    private JSONObject user;

    @Before
    public void login() throws Exception {
        user = Stub.login(RuntimeEnvironment.getApplication(), "doctor3");
    }

    /** From the list (which reads the user's role) to the detail of 王建国 (待报告) and its report form. */
    private YCHZXBGActivity openForm() throws Exception {
        // The static role is reset to "0" so the await below can tell when the list has fetched
        // the role and it reads "12"; a value left over from an earlier test would otherwise pass
        // the wait at once.
        RemoteConsultationActivity.RoleId = "0";
        final RemoteConsultationActivity list = Robolectric.buildActivity(RemoteConsultationActivity.class).setup().get();
        final ListView lv = list.findViewById(R.id.list_caselist4);
        // Both conditions are awaited because the rows and the role can arrive at different times.
        Stub.await(() -> lv.getAdapter() != null && lv.getAdapter().getCount() > 0
                && RemoteConsultationActivity.RoleId.equals("12"));
        // getView is called with a null convertView on each pass, so the clicked view is a fresh
        // inflation rather than the one whose text was read; this works only because the adapter
        // binds the click listener inside getView.
        for (int i = 0; i < lv.getAdapter().getCount(); i++) {
            if (((TextView) lv.getAdapter().getView(i, null, lv).findViewById(R.id.case_type)).getText().toString().equals("王建国")) {
                lv.getAdapter().getView(i, null, lv).findViewById(R.id.casecase6).performClick();
            }
        }
        // The detail is built from the Intent the list row started, so it gets the extras that row
        // supplied.
        final YCHZDetailsActivity detail = Robolectric.buildActivity(YCHZDetailsActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        // The detail loads asynchronously; the test waits until the status reads "待报告" before
        // pressing btn_hzbg, whose started Intent is then taken to open the report form.
        Stub.await(() -> ((TextView) detail.findViewById(R.id.status)).getText().toString().equals("待报告"));
        detail.findViewById(R.id.btn_hzbg).performClick();
        return Robolectric.buildActivity(YCHZXBGActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
    }

    @After
    public void restore() throws Exception {
        // Restores consultation 101 to status "6" with its status text and deletes its report
        // rows, undoing what reportIsSubmittedAndReadBack writes, so a later test still finds the
        // case awaiting a report.
        Stub.server().find("consultations", "ac_id", "101").put("status", "6").put("status_text", "待报告");
        Stub.server().table("consult_reports").removeIf(o -> o.optString("ac_id").equals("101"));
    }

    @Test
    public void reportIsSubmittedAndReadBack() throws Exception {
        final YCHZXBGActivity form = openForm();
        VerificationCodeView captcha = form.findViewById(R.id.txyzm);
        ((EditText) form.findViewById(R.id.txyzm_txt)).setText(captcha.getvCode());
        final Button send = form.findViewById(R.id.btn_hqyzm);
        send.performClick();
        // The send button turning unclickable marks the SMS request as accepted; only after that
        // is the code row read from the server.
        Stub.await(() -> !send.isClickable());
        String code = Stub.server().find("consult_codes", "phone", user.getString("Phone")).getString("code");

        form.findViewById(R.id.fjzl_paizhao).performClick();
        // The photo button opens a dialog, and take_pic starts an activity for result;
        // receiveResult answers it with an 8x8 bitmap under the "data" extra.
        ShadowDialog.getLatestDialog().findViewById(R.id.take_pic).performClick();
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)));

        ((EditText) form.findViewById(R.id.diagnosis)).setText("考虑右肺腺癌, 建议穿刺活检。");
        ((EditText) form.findViewById(R.id.fjzl_bl_yzm)).setText(code);
        form.findViewById(R.id.btn_tijiao).performClick();
        // Submission is asynchronous; on success the form finishes and starts
        // RemoteConsultationActivity.
        Stub.await(form::isFinishing);
        assertEquals(RemoteConsultationActivity.class.getName(),
                shadowOf(form).getNextStartedActivity().getComponent().getClassName());

        // Opens the detail directly with case_id 101 and s_id 3001, the same case as before, and
        // expects its status to have moved to "待审核".
        Intent in = new Intent(form, YCHZDetailsActivity.class).putExtra("case_id", "101").putExtra("s_id", "3001");
        final YCHZDetailsActivity detail = Robolectric.buildActivity(YCHZDetailsActivity.class, in).setup().get();
        Stub.await(() -> ((TextView) detail.findViewById(R.id.status)).getText().toString().equals("待审核"));
        detail.findViewById(R.id.btn_hzbg).performClick();
        YCHZHZBGActivity report = Robolectric.buildActivity(YCHZHZBGActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        assertEquals("考虑右肺腺癌, 建议穿刺活检。", ((TextView) report.findViewById(R.id.report)).getText().toString());
        assertEquals("赵医生", ((TextView) report.findViewById(R.id.name)).getText().toString());
        assertEquals(View.VISIBLE, report.findViewById(com.tencent.avsdk.R.id.button).getVisibility());
    }

    @Test
    public void wrongImageCodeSendsNoSms() throws Exception {
        YCHZXBGActivity form = openForm();
        VerificationCodeView captcha = form.findViewById(R.id.txyzm);
        String shown = captcha.getvCode();
        ((EditText) form.findViewById(R.id.txyzm_txt)).setText(shown + "x");
        form.findViewById(R.id.btn_hqyzm).performClick();
        // settle runs pending work first, so the missing consult_codes row below shows that no
        // request was made, not just that none has arrived yet.
        Stub.settle();
        assertEquals("图形验证码错误", ShadowToast.getTextOfLatestToast());
        assertTrue(form.findViewById(R.id.btn_hqyzm).isClickable());
        assertNull(Stub.server().find("consult_codes", "phone", user.getString("Phone")));
    }
}
