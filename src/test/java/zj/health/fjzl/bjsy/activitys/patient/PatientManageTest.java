/*
 * Robolectric tests for the patient management screens: wards and beds with paging and search, the
 * out-of-bed and my-patient tabs, the patient file with photos, handwriting and follow-ups, lab
 * and exam reports, and the lock question. Before each test, login takes the stub server and signs
 * in doctor1. The public static helpers rows, count, tap and start are also imported by the other
 * test classes. Together they read the data adapter under any header wrapper, click a list row and
 * build the activity that the click started. Checks go both to the views and to the server tables
 * through find and filter.
 */
package zj.health.fjzl.bjsy.activitys.patient;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import stub.StubServer;
import testutil.Stub;
import zj.health.fjzl.bjsy.AppContext;
import zj.health.fjzl.bjsy.R;
import zj.health.fjzl.bjsy.activitys.patient.model.PatientBedModel;
import zj.health.fjzl.bjsy.activitys.patient.myPatient.MyPatientMainActivity;
import zj.health.fjzl.bjsy.activitys.patient.shouxie.PaintActivity;
import zj.health.fjzl.bjsy.activitys.patient.suifang.SuifangContentListActivity;
import zj.health.fjzl.bjsy.activitys.patient.suifang.SuifangFirstClassListActivity;
import zj.health.fjzl.bjsy.activitys.patient.suifang.SuifangNextClassListActivity;
import zj.health.fjzl.bjsy.activitys.patient.suifang.SuifangSettingActivity;
import zj.health.fjzl.bjsy.model.PatientLockQuestionModel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PatientManageTest {

    /**
     * Stub server taken in login before each test, used for direct lookups in its tables.
     */
    private StubServer s;

    @Before
    public void login() throws Exception {
        s = Stub.server();
        Stub.login(RuntimeEnvironment.getApplication(), "doctor1");
    }

    /**
     * Unwraps a HeaderViewListAdapter so that positions and counts refer to data rows only. A list
     * without headers returns its adapter as is.
     */
    public static ListAdapter rows(ListView l) {
        ListAdapter a = l.getAdapter();
        return a instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) a).getWrappedAdapter() : a;
    }

    /**
     * Looks only at the standard android.R.id.list. It returns -1 while that list or its adapter
     * is missing, so waits can tell "not loaded" from an empty result.
     */
    public static int count(Activity a) {
        ListView l = a.findViewById(android.R.id.list);
        return l == null || l.getAdapter() == null ? -1 : rows(l).getCount();
    }

    /** Taps row i of the screen's list and returns the screen it opened. */
    public static Intent tap(Activity a, int i) {
        // Builds the real row view for position i and passes it to performItemClick, with i as
        // both position and id. The result is null when the click started nothing.
        ListView l = a.findViewById(android.R.id.list);
        l.performItemClick(rows(l).getView(i, null, l), i, i);
        return shadowOf(a).getNextStartedActivity();
    }

    /**
     * Loads the activity class named by the Intent's component, so the Intent must be explicit.
     * The unchecked cast only fails at the caller, when the built activity is assigned to the
     * wrong type.
     */
    public static <T extends Activity> T start(Intent i) throws Exception {
        @SuppressWarnings("unchecked")
        Class<T> c = (Class<T>) Class.forName(i.getComponent().getClassName());
        return Robolectric.buildActivity(c, i).setup().get();
    }

    /**
     * Builds the bed model from the patient_beds row whose bah matches. The model is what
     * PatientInfoMainActivity expects in its "model" extra.
     */
    static PatientBedModel bed(StubServer s, String bah) {
        return new PatientBedModel(s.find("patient_beds", "bah", bah));
    }

    /**
     * Counts the server's patient_files rows of one type for patient ZY10002. The tests use type
     * "0" for photos and "2" for handwriting.
     */
    int files(String type) {
        java.util.Map<String, String> f = new java.util.HashMap<>();
        f.put("bah", "ZY10002");
        f.put("type", type);
        return s.filter("patient_files", f).size();
    }

    @Test
    public void wardsBedsPagesAndSearch() throws Exception {
        ManagePatientMainActivity m = Robolectric.buildActivity(ManagePatientMainActivity.class).setup().get();
        // The ward list shows two wards, and tapping the first passes its room_name along.
        Stub.await(() -> count(m) == 2);
        Intent i = tap(m, 0);
        assertEquals("放疗一病区", i.getStringExtra("room_name"));
        PatientBedMainActivity a = start(i);
        // The first page of beds holds 20 rows.
        Stub.await(() -> count(a) == 20);
        ListView l = a.findViewById(android.R.id.list);
        AbsListView.OnScrollListener pager = (AbsListView.OnScrollListener)
                a.getSupportFragmentManager().findFragmentById(R.id.list_container);
        // onScroll(list, first visible 10, visible count 10, total 20) reaches the end, since 10 +
        // 10 = 20, so the list fragment asks for the next page. That page adds 2 rows, for 22.
        pager.onScroll(l, 10, 10, 20);
        Stub.await(() -> count(a) == 22);
        // Builds row 0, then rebinds the same view as row 2 through convertView. Rebinding must
        // hide the photo and clear the bed number's background, so a recycled row keeps nothing of
        // row 0.
        View row = rows(l).getView(0, null, l);
        rows(l).getView(2, row, l);
        assertEquals(View.GONE, row.findViewById(R.id.photo).getVisibility());
        assertEquals(null, row.findViewById(R.id.bed_no).getBackground());
        ((EditText) a.findViewById(R.id.search_edit)).setText("王建国");
        Stub.await(() -> count(a) == 1);
        Intent info = tap(a, 0);
        assertEquals(PatientInfoMainActivity.class.getName(), info.getComponent().getClassName());
        // Tapping the match opens PatientInfoMainActivity with that bed's model, bah ZY10001.
        assertEquals("ZY10001", ((PatientBedModel) info.getSerializableExtra("model")).bah);
        ((EditText) a.findViewById(R.id.search_edit)).setText("无此病人");
        // A name with no match gives an empty adapter, 0 rather than -1.
        Stub.await(() -> count(a) == 0);
    }

    @Test
    public void outOfBedAndMyPatientTabs() throws Exception {
        ManagePatientMainActivity m = Robolectric.buildActivity(ManagePatientMainActivity.class).setup().get();
        // The submit button is INVISIBLE on the default tab and turns VISIBLE on the my-patient
        // tab.
        assertEquals(View.INVISIBLE, m.findViewById(R.id.submit).getVisibility());
        m.findViewById(R.id.out_patient).performClick();
        Stub.await(() -> count(m) == 3);
        // Out-of-bed rows open the patient with flag 1.
        assertEquals(1, tap(m, 0).getIntExtra("flag", -1));
        m.findViewById(R.id.my_patient).performClick();
        Stub.await(() -> count(m) == 2);
        assertEquals(View.VISIBLE, m.findViewById(R.id.submit).getVisibility());
        Intent i = tap(m, 0);
        assertEquals(MyPatientMainActivity.class.getName(), i.getComponent().getClassName());
        // A my-patient row passes its mark and the URL list built on the stub server's base. It
        // also makes that patient the shared AppContext.patient_model.
        assertEquals("M501", i.getStringExtra("mark"));
        assertTrue(i.getStringArrayExtra("urls")[0].startsWith(s.base()));
        assertEquals("陈国华", AppContext.patient_model.name);
    }

    /** A picture picked in the patient file is cropped, uploaded, stored as sent and fetched back. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void patientFileStoresPhotoAndHandwriting() throws Exception {
        // External storage is reported as mounted before any picture is handled.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Intent in = new Intent(RuntimeEnvironment.getApplication(), PatientInfoMainActivity.class)
                .putExtra("model", bed(s, "ZY10002")).putExtra("flag", 0);
        PatientInfoMainActivity a = Robolectric.buildActivity(PatientInfoMainActivity.class, in).setup().get();
        AbsListView photos = a.findViewById(R.id.myphotoview);
        // Patient ZY10002 starts with an adapter but no photos.
        Stub.await(() -> photos.getAdapter() != null);
        assertEquals(0, photos.getAdapter().getCount());
        Uri picked = Uri.fromFile(Stub.picture(Color.rgb(200, 30, 30)));
        // Pick, then crop, then request code 10: the file screen runs the same picture chain as
        // the chat screen and uploads the result.
        a.onActivityResult(PatientInfoMainActivity.CHOOSE_BIG_PICTURE, Activity.RESULT_OK, new Intent().setData(picked));
        Activity crop = start(shadowOf(a).getNextStartedActivity());
        a.onActivityResult(10, shadowOf(crop).getResultCode(), null);
        Stub.await(() -> photos.getAdapter().getCount() == 1);
        assertEquals(1, files("0"));
        // The stored size matches the bytes served back. The image is 400 px wide with red near
        // 200 at its center, within a tolerance of 8.
        JSONObject stored = s.find("patient_files", "bah", "ZY10002");
        byte[] back = Stub.fetch(stored.getString("path"));
        assertEquals(stored.getInt("size"), back.length);
        Bitmap got = BitmapFactory.decodeByteArray(back, 0, back.length);
        assertEquals(400, got.getWidth());
        assertEquals(200, Color.red(got.getPixel(200, 200)), 8);

        // detail_type5 opens the handwriting screen.
        a.findViewById(R.id.detail_type5).performClick();
        Intent paint = shadowOf(a).getNextStartedActivity();
        PaintActivity p = start(paint);
        // The drawing pad is the first child of list_container. A down followed by a move draws
        // one stroke for submit to save.
        View pad = ((android.view.ViewGroup) p.findViewById(R.id.list_container)).getChildAt(0);
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 5, 5, 0));
        p.findViewById(R.id.submit).performClick();
        Stub.await(p::isFinishing);
        // Handing PaintActivity's result back with TUYA_PICTURE adds one remark entry and one
        // type-2 file on the server.
        a.onActivityResult(PatientInfoMainActivity.TUYA_PICTURE, Activity.RESULT_OK, shadowOf(p).getResultIntent());
        assertEquals(1, ((AbsListView) a.findViewById(R.id.myremarkview)).getAdapter().getCount());
        assertEquals(1, files("2"));
    }

    @Test
    public void followUpIsSetAndDeleted() throws Exception {
        // Patient ZY10026 with flag 1 already has one follow-up.
        Intent in = new Intent(RuntimeEnvironment.getApplication(), PatientInfoMainActivity.class)
                .putExtra("model", bed(s, "ZY10026")).putExtra("flag", 1);
        PatientInfoMainActivity a = Robolectric.buildActivity(PatientInfoMainActivity.class, in).setup().get();
        ListView follows = a.findViewById(R.id.mysuifangview);
        Stub.await(() -> follows.getAdapter() != null && follows.getAdapter().getCount() == 1);
        a.findViewById(R.id.detail_type6).performClick();
        SuifangSettingActivity set = start(shadowOf(a).getNextStartedActivity());
        // radio_3 picks the period that the server stores as day 30.
        set.findViewById(R.id.radio_3).performClick();
        ((EditText) set.findViewById(R.id.content)).setText("一个月后复查");
        set.findViewById(R.id.submit).performClick();
        Stub.await(set::isFinishing);
        // The settings result, handed back with SUIFANG, adds the new plan to the list.
        a.onActivityResult(PatientInfoMainActivity.SUIFANG, Activity.RESULT_OK, shadowOf(set).getResultIntent());
        assertEquals(2, follows.getAdapter().getCount());
        JSONObject stored = s.find("follow_ups", "content", "一个月后复查");
        assertEquals(30, stored.getInt("day"));

        // Long-clicking the first row and confirming with the positive button removes the plan.
        // The list goes back to one row, and the server no longer finds it.
        follows.getOnItemLongClickListener().onItemLongClick(follows, null, 0, 0);
        AlertDialog d = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Stub.await(() -> follows.getAdapter().getCount() == 1);
        assertEquals(null, s.find("follow_ups", "content", "一个月后复查"));
    }

    @Test
    public void followUpNeedsThePatientsPhone() throws Exception {
        Intent in = new Intent(RuntimeEnvironment.getApplication(), PatientInfoMainActivity.class)
                .putExtra("model", bed(s, "ZY10027")).putExtra("flag", 1);
        // Patient ZY10027 is the case without a phone: the follow-up button starts nothing and
        // shows patient_tip_38.
        PatientInfoMainActivity a = Robolectric.buildActivity(PatientInfoMainActivity.class, in).setup().get();
        a.findViewById(R.id.detail_type6).performClick();
        assertEquals(null, shadowOf(a).getNextStartedActivity());
        assertEquals(a.getString(R.string.patient_tip_38), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void followUpTemplateFillsThePlan() throws Exception {
        // Three template levels with two rows each. Tapping the last level returns to
        // SuifangSettingActivity with the chosen text as content.
        SuifangFirstClassListActivity first = Robolectric.buildActivity(SuifangFirstClassListActivity.class).setup().get();
        Stub.await(() -> count(first) == 2);
        SuifangNextClassListActivity next = start(tap(first, 0));
        Stub.await(() -> count(next) == 2);
        SuifangContentListActivity content = start(tap(next, 0));
        Stub.await(() -> count(content) == 2);
        Intent back = tap(content, 0);
        assertEquals(SuifangSettingActivity.class.getName(), back.getComponent().getClassName());
        assertEquals("术后一个月复查胸部CT，注意咳嗽咳痰情况。", back.getStringExtra("content"));
    }

    @Test
    public void labAndExamReportsOpen() throws Exception {
        // The full check screen for ZY10001 lists two lab reports on its first tab. The first of
        // them opens a detail with two items.
        Intent in = new Intent(RuntimeEnvironment.getApplication(), ManagePatientFullCheckActivity.class).putExtra("bah", "ZY10001");
        ManagePatientFullCheckActivity a = Robolectric.buildActivity(ManagePatientFullCheckActivity.class, in).setup().get();
        Stub.await(() -> count(a) == 2);
        PatientFullCheckJyDetailActivity jy = start(tap(a, 0));
        ListView items = jy.findViewById(R.id.list_view);
        Stub.await(() -> items.getAdapter() != null && items.getAdapter().getCount() == 2);
        assertEquals("血常规", ((TextView) jy.findViewById(R.id.report_patient_title)).getText().toString());

        a.findViewById(R.id.out_patient).performClick();
        // FragmentPagerAdapter tags each page "android:switcher:<container id>:<position>", so
        // position 1 is the exam tab's fragment.
        ListView exams = a.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.list_container + ":1")
                .getView().findViewById(android.R.id.list);
        Stub.await(() -> exams.getAdapter() != null && rows(exams).getCount() == 1);
        exams.performItemClick(rows(exams).getView(0, null, exams), 0, 0);
        PatientFullCheckJcDetailActivity jc = start(shadowOf(a).getNextStartedActivity());
        assertEquals("右肺上叶占位，考虑恶性肿瘤。", ((TextView) jc.findViewById(R.id.report_reslut_2)).getText().toString());
    }

    @Test
    public void lockQuestionIsSet() throws Exception {
        // The question list must be set before the activity is created, since this screen has no
        // Intent extras to carry it.
        AppContext.question_list = new ArrayList<>();
        PatientLockQuestionModel q = new PatientLockQuestionModel();
        q.id = 3;
        q.question = "您的出生地？";
        AppContext.question_list.add(q);
        PatientLockingQuestionActivity a = Robolectric.buildActivity(PatientLockingQuestionActivity.class).setup().get();
        // Submit stays disabled until an answer is typed.
        assertFalse(a.findViewById(R.id.submit).isEnabled());
        ((EditText) a.findViewById(R.id.answer)).setText("福州");
        a.findViewById(R.id.submit).performClick();
        Stub.await(a::isFinishing);
        // Saving finishes the screen and opens the patient management screen. It also stores the
        // answer under question 3 in lock_settings.
        assertEquals(ManagePatientMainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertEquals("福州", s.find("lock_settings", "question_id", "3").getString("answer"));
    }

    @Test
    public void courseRecordsPhotoAndMonitoredListOpen() throws Exception {
        Intent in = new Intent(RuntimeEnvironment.getApplication(), PatientInfoMainActivity.class)
                .putExtra("model", bed(s, "ZY10001")).putExtra("flag", 0);
        PatientInfoMainActivity a = Robolectric.buildActivity(PatientInfoMainActivity.class, in).setup().get();
        AbsListView photos = a.findViewById(R.id.myphotoview);
        // Patient ZY10001 has one photo. Tapping it opens ImageShowActivity with the stored
        // relative path as img_url.
        Stub.await(() -> photos.getAdapter() != null && photos.getAdapter().getCount() == 1);
        photos.performItemClick(null, 0, 0);
        ImageShowActivity show = start(shadowOf(a).getNextStartedActivity());
        assertEquals("/files/1.jpg", show.getIntent().getStringExtra("img_url"));
        // detail_type2 opens the course records. Record 1's detail loads its text into bcjl.
        a.findViewById(R.id.detail_type2).performClick();
        PatientRecodeListActivity records = start(shadowOf(a).getNextStartedActivity());
        Stub.await(() -> count(records) == 2);
        PatientRecodeDetailActivity record = start(tap(records, 1));
        Stub.await(() -> ((TextView) record.findViewById(R.id.bcjl)).length() > 0);
        assertEquals("患者一般情况可，继续放疗。", ((TextView) record.findViewById(R.id.bcjl)).getText().toString());

        // On the monitored-patient list, row 1 leads to the check class list of the myPatient
        // package.
        MyPatientListActivity mine = Robolectric.buildActivity(MyPatientListActivity.class).setup().get();
        Stub.await(() -> count(mine) == 2);
        assertEquals("zj.health.fjzl.bjsy.activitys.patient.myPatient.PatientCheckClassListActivity",
                tap(mine, 1).getComponent().getClassName());
    }
}
