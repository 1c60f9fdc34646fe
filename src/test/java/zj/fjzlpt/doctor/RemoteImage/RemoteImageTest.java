/*
 * Tests the remote-imaging screens with a doctor4 login: the case list and its hospital filter,
 * the case detail and its role-dependent actions, refusing a case, reading a report and writing
 * one. Screens are opened through start(), which puts one string extra in the launch Intent.
 * Stub.await polls until the asynchronous loads fill the views. Tests that change server state
 * then check rows in the yx_cases, yx_reports, yx_codes and yx_files tables.
 * RemoteImageActivity.RoleId is a static field shared by every test, so the tests that depend on
 * it set it before building a screen.
 */
package zj.fjzlpt.doctor.RemoteImage;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.photoselector.model.PhotoModel;
import com.tencent.Manager.Calls;
import com.tencent.avsdk.activity.AvActivity;
import com.photoselector.ui.PhotoSelectorActivity;

import org.angmarch.views.NiceSpinner;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import stub.StubServer;
import testutil.Stub;
import zj.fjzlpt.doctor.DZBL.DZBLActivity;
import zj.fjzlpt.doctor.VerificationCodeView;
import zj.health.fjzl.bjsy.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testutil.Stub.text;

@RunWith(RobolectricTestRunner.class)
public class RemoteImageTest {

    private StubServer s;

    @Before
    public void login() throws Exception {
        s = Stub.server();
        Stub.login(RuntimeEnvironment.getApplication(), "doctor4");
    }

    /**
     * Builds an activity of class c with a single string extra and runs it through setup(); every
     * detail and form screen in this class is keyed by one such extra.
     */
    private static <T extends Activity> T start(Class<T> c, String key, String value) {
        return Robolectric.buildActivity(c, new Intent(RuntimeEnvironment.getApplication(), c).putExtra(key, value)).setup().get();
    }

    @Test
    public void listFiltersByHospitalAndReadsTheRole() throws Exception {
        // Set to "0" so the await can detect when the list has fetched the role and it has become
        // "12".
        RemoteImageActivity.RoleId = "0";
        RemoteImageActivity a = Robolectric.buildActivity(RemoteImageActivity.class).setup().get();
        final ListView list = a.findViewById(R.id.list_caselist2);
        // All five cases show before filtering; the filter below cuts them to two.
        Stub.await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 5 && "12".equals(RemoteImageActivity.RoleId));
        NiceSpinner hospitals = a.findViewById(R.id.spinner_hospital);
        assertEquals("莆田市第一医院", hospitals.getAdapter().getItem(2));
        // Calls the spinner's listener directly with position 2, the entry just checked, instead
        // of opening the dropdown; this is what triggers the list to reload.
        hospitals.getOnItemSelectedListener().onItemSelected(hospitals, null, 2, 2);
        Stub.await(() -> list.getAdapter().getCount() == 2);
        View row = list.getAdapter().getView(1, null, list);
        assertEquals("陈丽", ((TextView) row.findViewById(R.id.case_type)).getText().toString());
        assertEquals("已诊断", ((TextView) row.findViewById(R.id.case_status)).getText().toString());
        // Clicking casecase5 on the second filtered row starts YXCaseDetailsActivity with that
        // row's case_id, "4".
        row.findViewById(R.id.casecase5).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(YXCaseDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("4", next.getStringExtra("case_id"));
    }

    @Test
    public void detailShowsTheCaseAndAgrees() throws Exception {
        // The role is set before the detail is built because its actions depend on it;
        // actionsAreHiddenWithoutTheExpertRole uses "2" and gets them hidden.
        RemoteImageActivity.RoleId = "12";
        final YXCaseDetailsActivity a = start(YXCaseDetailsActivity.class, "case_id", "1");
        Stub.await(() -> text(a, R.id.patient_name).length() > 0);
        assertEquals("王建国", text(a, R.id.patient_name));
        assertEquals("男", text(a, R.id.patient_sex));
        assertEquals("未审批", text(a, R.id.case_status));
        assertEquals("呼吸内科", text(a, R.id.departments));
        a.findViewById(R.id.qiepian1).performClick();
        Intent slide = shadowOf(a).getNextStartedActivity();
        YXSlideWebActivity web = Robolectric.buildActivity(YXSlideWebActivity.class, slide).setup().get();
        // The slide viewer loads a page from the same server base, with the case id in the query.
        assertEquals(s.base() + "/pacs/view?case=1",
                shadowOf((WebView) web.findViewById(R.id.web_qiepian)).getLastLoadedUrl());
        a.findViewById(R.id.btn_blzl).performClick();
        Intent record = shadowOf(a).getNextStartedActivity();
        assertEquals(DZBLActivity.class.getName(), record.getComponent().getClassName());
        // The medical-record screen is opened with type "2" and the case's clinic id.
        assertEquals("2", record.getStringExtra("type"));
        assertEquals("C0001", record.getStringExtra("lanrelor_clinic_id"));
        // Agreeing finishes the screen, shows a toast and changes case 1's case_status to "3" on
        // the server.
        a.findViewById(R.id.btn_ty).performClick();
        Stub.await(a::isFinishing);
        assertEquals("成功同意病例申请", ShadowToast.getTextOfLatestToast());
        assertEquals("3", s.find("yx_cases", "case_id", "1").optString("case_status"));
    }

    @Test
    public void videoCallEntersTheCaseRoom() throws Exception {
        RemoteImageActivity.RoleId = "12";
        // Calls is reset and signed in as doctor4 so the video button has a signed-in session and
        // Calls.started sees only this test's launch.
        Calls.reset();
        Calls.signIn(RuntimeEnvironment.getApplication(), "doctor4");
        final YXCaseDetailsActivity a = start(YXCaseDetailsActivity.class, "case_id", "3");
        Stub.await(() -> text(a, R.id.patient_name).length() > 0);
        a.findViewById(R.id.btn_kqsp).performClick();
        // Compares the relationId extra of the started AvActivity with the exact value; the
        // default 0 would show the extra is missing.
        assertEquals(1151000003, Calls.started(RuntimeEnvironment.getApplication(), AvActivity.class).getIntExtra("relationId", 0));
    }

    @Test
    public void actionsAreHiddenWithoutTheExpertRole() throws Exception {
        RemoteImageActivity.RoleId = "2";
        final YXCaseDetailsActivity a = start(YXCaseDetailsActivity.class, "case_id", "3");
        Stub.await(() -> text(a, R.id.patient_name).length() > 0);
        // With role "2", the report layout is gone and the video button does not respond to
        // clicks.
        assertEquals(View.GONE, a.findViewById(R.id.layout_txbg).getVisibility());
        assertEquals(false, a.findViewById(R.id.btn_kqsp).isClickable());
    }

    @Test
    public void refuseNeedsAReasonAndIsStored() throws Exception {
        final YXJJBLActivity a = start(YXJJBLActivity.class, "case_id", "5");
        // An empty reason is refused with a toast and the screen stays open; the second submit,
        // with a reason, stores status "4" and the text.
        a.findViewById(R.id.btn_tijiao).performClick();
        assertEquals("请填写拒绝理由", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.text_jjly)).setText("影像资料不完整");
        a.findViewById(R.id.btn_tijiao).performClick();
        Stub.await(a::isFinishing);
        assertEquals(RemoteImageActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        JSONObject c = s.find("yx_cases", "case_id", "5");
        assertEquals("4", c.optString("case_status"));
        assertEquals("影像资料不完整", c.optString("reason_refuse"));
    }

    @Test
    public void reportIsReadBack() throws Exception {
        final YXReportDetailActivity a = start(YXReportDetailActivity.class, "case_id", "4");
        Stub.await(() -> text(a, R.id.diagnosis).length() > 0);
        assertEquals("甲状腺右叶结节, 考虑良性", text(a, R.id.diagnosis));
        // The report screen's RecyclerView holds exactly one item for case 4.
        assertEquals(1, ((RecyclerView) a.findViewById(R.id.bgxq)).getAdapter().getItemCount());
    }

    @Test
    public void reportIsWrittenWithItsCheckCodeAndPhoto() throws Exception {
        final YXXBGActivity a = start(YXXBGActivity.class, "case_id", "2");
        VerificationCodeView captcha = a.findViewById(R.id.txyzm);
        ((EditText) a.findViewById(R.id.txyzm_txt)).setText("?");
        a.findViewById(R.id.btn_hqyzm).performClick();
        assertEquals("图形验证码错误", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.txyzm_txt)).setText(captcha.getvCode().toUpperCase());
        a.findViewById(R.id.btn_hqyzm).performClick();
        Stub.await(() -> "验证码发送成功".equals(ShadowToast.getTextOfLatestToast()));
        // The SMS code is read straight from yx_codes by case id, as no phone is available to the
        // test.
        String code = s.find("yx_codes", "case_id", "2").optString("code");

        // A real JPEG file is written because PhotoModel carries only a path, which the form then
        // uploads from.
        File photo = File.createTempFile("photo", ".jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        a.findViewById(R.id.fjzl_paizhao).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.choose_pic).performClick();
        // choose_pic starts PhotoSelectorActivity; the test then calls onActivityResult itself
        // with request code 2 and a "photos" list, which is the selector's reply.
        assertEquals(PhotoSelectorActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        ArrayList<PhotoModel> photos = new ArrayList<>();
        photos.add(new PhotoModel(photo.getPath()));
        a.onActivityResult(2, Activity.RESULT_OK, new Intent().putExtra("photos", photos));
        // file_id stays 0 until the upload returns, so a nonzero value marks it done.
        Stub.await(() -> a.file_id != 0);

        ((EditText) a.findViewById(R.id.gennerally_see)).setText("肝右叶见低密度灶");
        ((EditText) a.findViewById(R.id.diagnosis)).setText("肝右叶占位, 考虑血管瘤");
        a.findViewById(R.id.btn_tijiao).performClick();
        // With both text fields filled but no SMS code, submission is refused before any request.
        assertEquals("请填写验证码", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.fjzl_bl_yzm)).setText(code);
        a.findViewById(R.id.btn_tijiao).performClick();
        Stub.await(a::isFinishing);
        JSONObject report = s.find("yx_reports", "case_id", "2");
        assertNotNull(report);
        assertEquals("肝右叶占位, 考虑血管瘤", report.optString("diagnosis"));
        // The report's list array holds one entry, matching the one uploaded photo; the case
        // status becomes "5".
        assertEquals(1, report.getJSONArray("list").length());
        assertEquals("5", s.find("yx_cases", "case_id", "2").optString("case_status"));
        assertTrue(shadowOf(a).getNextStartedActivity().getComponent().getClassName().endsWith("RemoteImageActivity"));
    }

    @Test
    public void cameraShotIsUploaded() throws Exception {
        final YXXBGActivity a = start(YXXBGActivity.class, "case_id", "3");
        Bitmap shot = Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888);
        // Request code 1 with a bitmap under "data" is the camera path; the shot is uploaded too
        // and its row is found in yx_files by the returned file_id.
        a.onActivityResult(1, Activity.RESULT_OK, new Intent().putExtra("data", shot));
        Stub.await(() -> a.file_id != 0);
        assertNotNull(s.find("yx_files", "file_id", String.valueOf(a.file_id)));
    }
}
