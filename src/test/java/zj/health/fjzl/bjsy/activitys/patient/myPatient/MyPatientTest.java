/*
 * Robolectric tests for the my-patient area: chart, status and ECG tabs, history lists, remarks
 * and visit reminders, patient education, check orders, paged selection, registration, bed booking
 * and invitation codes. login signs in doctor1 before each test and sets shared static state,
 * namely AppContext.patient_model and two static fields of PatientCheckSendActivity. open merges
 * extras into an explicit Intent, and patient() supplies patient 1 with bah ZY20001. operations
 * filters the server's operations table by patient and type; the tests use type 1 for
 * registrations, 2 for bed bookings, 5 for education and 6 for check orders.
 */
package zj.health.fjzl.bjsy.activitys.patient.myPatient;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stub.StubServer;
import testutil.Stub;
import zj.health.fjzl.bjsy.AppContext;
import zj.health.fjzl.bjsy.R;
import zj.health.fjzl.bjsy.activitys.patient.ManagePatientFullCheckActivity;
import zj.health.fjzl.bjsy.activitys.patient.model.MyPatientModel;
import zj.health.fjzl.bjsy.activitys.patient.myPatient.check.ECTHistoryListActivity;
import zj.health.fjzl.bjsy.activitys.patient.myPatient.check.ECTLookActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static zj.health.fjzl.bjsy.activitys.patient.PatientManageTest.count;
import static zj.health.fjzl.bjsy.activitys.patient.PatientManageTest.start;
import static zj.health.fjzl.bjsy.activitys.patient.PatientManageTest.tap;
import static testutil.Stub.text;

@RunWith(RobolectricTestRunner.class)
public class MyPatientTest {

    private StubServer s;
    /**
     * Taken once per test instance and reused by open and login.
     */
    private final android.app.Application app = RuntimeEnvironment.getApplication();

    /**
     * The static fields set here outlive a single test, so they are reset before every test to
     * keep later screens from reading values left by earlier ones.
     */
    @Before
    public void login() throws Exception {
        s = Stub.server();
        Stub.login(app, "doctor1");
        AppContext.patient_model = new MyPatientModel(s.find("my_patients", "id", "1"));
        PatientCheckSendActivity.type = 1;
        PatientCheckSendActivity.zyyy_id = 501;
    }

    private <T extends Activity> T open(Class<T> c, Intent extras) {
        // Copies the extras onto an Intent aimed at c, then builds and sets up the activity.
        return Robolectric.buildActivity(c, new Intent(app, c).putExtras(extras)).setup().get();
    }

    private static Intent patient() {
        return new Intent().putExtra("patient_id", 1L).putExtra("bah", "ZY20001");
    }

    private List<JSONObject> operations(String type) {
        // Same as the two-argument form, for patient "1".
        return operations("1", type);
    }

    /**
     * The server compares field values as strings, so ids are passed as text.
     */
    private List<JSONObject> operations(String patient, String type) {
        java.util.Map<String, String> f = new java.util.HashMap<>();
        f.put("patient_id", patient);
        f.put("type", type);
        return s.filter("operations", f);
    }

    @Test
    public void tabsShowChartsStatusAndEcg() throws Exception {
        // The urls array holds the ECG view prefix, the history prefix and the detail prefix. The
        // mark or record number is appended to each: "l" + "M501" gives "lM501", and "h" + "7"
        // gives "h7".
        Intent in = new Intent().putExtra("mark", "M501").putExtra("urls", new String[] {s.base() + "/ecg/view?mark=", "l", "h"});
        MyPatientMainActivity m = open(MyPatientMainActivity.class, in);
        ListView charts = m.findViewById(android.R.id.list);
        // The chart tab loads three items.
        Stub.await(() -> charts.getAdapter() != null && charts.getAdapter().getCount() == 3);
        // activity_2 shows the status tab. Once loaded, action_1 shows its image and action_3 does
        // not.
        m.findViewById(R.id.activity_2).performClick();
        View status = m.findViewById(R.id.action_1_image);
        Stub.await(() -> status.getVisibility() == View.VISIBLE);
        assertEquals(View.INVISIBLE, m.findViewById(R.id.action_3_image).getVisibility());
        m.findViewById(R.id.action_5).performClick();
        ECTLookActivity ecg = start(shadowOf(m).getNextStartedActivity());
        assertEquals(s.base() + "/ecg/view?mark=M501", shadowOf((WebView) ecg.findViewById(R.id.webview)).getLastLoadedUrl());
        ecg.findViewById(R.id.header_right_btn).performClick();
        ECTHistoryListActivity history = start(shadowOf(ecg).getNextStartedActivity());
        WebView w = history.findViewById(R.id.webview);
        assertEquals("lM501", shadowOf(w).getLastLoadedUrl());
        // The history page's link "hwapp:ShowEcg:7" is caught by the WebViewClient. It starts a
        // screen whose url is the detail prefix plus "7".
        shadowOf(w).getWebViewClient().shouldOverrideUrlLoading(w, "hwapp:ShowEcg:7");
        assertEquals("h7", shadowOf(history).getNextStartedActivity().getStringExtra("url"));
        m.findViewById(R.id.activity_3).performClick();
        // From the activity_3 tab, detail_type1 opens the operation list.
        m.findViewById(R.id.detail_type1).performClick();
        assertEquals(OperationListActivity.class.getName(), shadowOf(m).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void historiesListAndOpenDetails() throws Exception {
        MedicalHistoryMainActivity medical = open(MedicalHistoryMainActivity.class, patient());
        ListView l = medical.findViewById(android.R.id.list);
        // The medical history loads three entries. activity_3 is clicked only to switch tabs, and
        // nothing is checked after it.
        Stub.await(() -> l.getAdapter() != null && l.getAdapter().getCount() == 3);
        medical.findViewById(R.id.activity_3).performClick();

        CheckHistoryMainActivity check = open(CheckHistoryMainActivity.class, patient());
        ListView checks = check.findViewById(android.R.id.list);
        // Check history holds two entries. The first opens a detail with two items in its
        // listview.
        Stub.await(() -> checks.getAdapter() != null && checks.getAdapter().getCount() == 2);
        checks.performItemClick(null, 0, 0);
        CheckHistoryDetailMainActivity detail = start(shadowOf(check).getNextStartedActivity());
        ListView items = detail.findViewById(R.id.listview);
        Stub.await(() -> items.getAdapter() != null && items.getAdapter().getCount() == 2);

        MedicationHistoryListActivity drugs = open(MedicationHistoryListActivity.class, patient());
        // Medication and discomfort history hold one entry each. The discomfort detail shows its
        // text once loaded.
        Stub.await(() -> count(drugs) == 1);
        DiscomfortHistoryListActivity discomfort = open(DiscomfortHistoryListActivity.class, patient());
        Stub.await(() -> count(discomfort) == 1);
        DiscomfortHistoryDetailActivity d = start(tap(discomfort, 0));
        Stub.await(() -> text(d, R.id.detail).length() > 0);
        assertEquals("放疗后乏力，食欲差。", text(d, R.id.detail));
    }

    @Test
    public void remarkAndVisitReminderAreStored() throws Exception {
        // With the remark still empty, submit only shows user_info_setting_active_2_tip_1.
        // Stub.settle runs the pending work before the toast is read.
        PatientRemarkActivity remark = open(PatientRemarkActivity.class, patient().putExtra("user_mark", ""));
        remark.findViewById(R.id.submit).performClick();
        Stub.settle();
        assertEquals(remark.getString(R.string.user_info_setting_active_2_tip_1), ShadowToast.getTextOfLatestToast());
        ((EditText) remark.findViewById(R.id.word)).setText("注意血压");
        remark.findViewById(R.id.submit).performClick();
        Stub.await(remark::isFinishing);
        // A saved remark comes back in the result's content extra and is written to my_patients
        // row 1.
        assertEquals("注意血压", shadowOf(remark).getResultIntent().getStringExtra("content"));
        assertEquals("注意血压", s.find("my_patients", "id", "1").getString("user_mark"));

        RemindVisitActivity remind = open(RemindVisitActivity.class, patient());
        ((EditText) remind.findViewById(R.id.word)).setText("下周三复诊");
        remind.findViewById(R.id.submit).performClick();
        Stub.await(remind::isFinishing);
        OperationListActivity ops = open(OperationListActivity.class, patient());
        java.util.Map<String, String> mine = new java.util.HashMap<>();
        mine.put("patient_id", "1");
        // The list is compared with every operation of patient 1 on the server, whatever earlier
        // rows exist. The assertion below shows row 0 as the new reminder.
        Stub.await(() -> count(ops) == s.filter("operations", mine).size());
        OperationDetailActivity op = start(tap(ops, 0));
        Stub.await(() -> text(op, R.id.content).length() > 0);
        assertEquals("下周三复诊", text(op, R.id.content));
    }

    @Test
    public void educationIsSentCreatedAndDeleted() throws Exception {
        EducationClassListActivity classes = open(EducationClassListActivity.class, patient());
        // Row 1 of the education classes opens a list of two items. Submit with nothing ticked
        // only shows the send_msg toast.
        Stub.await(() -> count(classes) == 3);
        EducationNextClassListActivity next = start(tap(classes, 1));
        Stub.await(() -> count(next) == 2);
        next.findViewById(R.id.submit).performClick();
        assertEquals(next.getString(R.string.my_patient_action_3_education_send_msg), ShadowToast.getTextOfLatestToast());
        ListView l = next.findViewById(android.R.id.list);
        // Ticking row 0's radio and submitting sends one type-5 operation named after that item.
        // The screen then moves on to MyPatientMainActivity.
        zj.health.fjzl.bjsy.activitys.patient.PatientManageTest.rows(l).getView(0, null, l).findViewById(R.id.radio).performClick();
        next.findViewById(R.id.submit).performClick();
        Stub.await(() -> operations("5").size() == 1);
        assertEquals("放疗期间皮肤护理", operations("5").get(0).getString("name"));
        Stub.await(() -> shadowOf(next).peekNextStartedActivity() != null);
        assertEquals(MyPatientMainActivity.class.getName(), shadowOf(next).getNextStartedActivity().getComponent().getClassName());
        // Submitting from row 1's detail adds the second type-5 operation.
        EducationDetailActivity detail = start(tap(next, 1));
        Stub.await(() -> text(detail, R.id.text_view).length() > 0);
        detail.findViewById(R.id.submit).performClick();
        Stub.await(detail::isFinishing);
        assertEquals("放疗后常见反应", operations("5").get(1).getString("name"));

        // Row 0 of the classes is the doctor's own list with one item. Sending it adds the third
        // operation.
        MyEducationClassListActivity mine = start(tap(classes, 0));
        Stub.await(() -> count(mine) == 1);
        MyEducationDetailActivity own = start(tap(mine, 0));
        own.findViewById(R.id.submit).performClick();
        Stub.await(own::isFinishing);
        assertEquals("出院注意事项", operations("5").get(2).getString("name"));
        // header_right_small opens the editor. Its result, handed back with request 1000, adds the
        // new item, making two.
        mine.findViewById(R.id.header_right_small).performClick();
        MyEducationEditActivity edit = start(shadowOf(mine).getNextStartedActivity());
        ((EditText) edit.findViewById(R.id.title)).setText("低盐饮食");
        ((EditText) edit.findViewById(R.id.content)).setText("每日食盐不超过6克。");
        edit.findViewById(R.id.submit).performClick();
        Stub.await(edit::isFinishing);
        mine.onActivityResult(1000, Activity.RESULT_OK, shadowOf(edit).getResultIntent());
        assertEquals(2, count(mine));
        ListView my = mine.findViewById(android.R.id.list);
        // In this dialog the negative button performs the delete. The list drops to one row, and
        // the server's my_education table loses the item.
        my.getOnItemLongClickListener().onItemLongClick(my, null, 0, 0);
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Stub.await(() -> count(mine) == 1);
        assertEquals(null, s.find("my_education", "name", "低盐饮食"));
    }

    @Test
    public void checkOrderIsSent() throws Exception {
        // Walks class row 2, then item row 0, then a search for "肺" and its only hit, then the
        // send form. Submitting adds one type-6 operation.
        PatientCheckClassListActivity classes = Robolectric.buildActivity(PatientCheckClassListActivity.class).setup().get();
        Stub.await(() -> count(classes) == 3);
        PatientCheckItemListActivity items = start(tap(classes, 2));
        Stub.await(() -> count(items) == 2);
        tap(items, 0);
        items.findViewById(R.id.submit).performClick();
        PatientCheckItemSearchListActivity search = start(shadowOf(items).getNextStartedActivity());
        ((EditText) search.findViewById(R.id.search_edit)).setText("肺");
        search.findViewById(R.id.search_button).performClick();
        Stub.await(() -> count(search) == 1);
        tap(search, 0);
        search.findViewById(R.id.submit).performClick();
        PatientCheckSendActivity send = start(shadowOf(search).getNextStartedActivity());
        ((EditText) send.findViewById(R.id.disease_history)).setText("咳嗽两月");
        ((EditText) send.findViewById(R.id.physical_check)).setText("右肺呼吸音低");
        ((EditText) send.findViewById(R.id.assistant_check)).setText("胸片示右肺阴影");
        send.findViewById(R.id.submit).performClick();
        Stub.await(() -> operations("6").size() == 1);
        // The newest check_orders row holds the chosen item code and the diagnosis code as the
        // first entries of its lists.
        JSONObject order = s.table("check_orders").get(s.table("check_orders").size() - 1);
        assertEquals("CT01", order.getJSONArray("item_list").getString(0));
        assertEquals("C34.9", order.getJSONArray("diagnosis_list").getString(0));
        // After sending, the screen moves on to MyPatientMainActivity.
        Stub.await(() -> shadowOf(send).peekNextStartedActivity() != null);
        assertEquals(MyPatientMainActivity.class.getName(), shadowOf(send).getNextStartedActivity().getComponent().getClassName());
    }

    /** Scrolls a paged list screen to its end, so that its second page loads. */
    private static ListView secondPage(android.support.v4.app.FragmentActivity a) throws Exception {
        // A 20-row first page is required. The fragment in list_container must implement
        // OnScrollListener.
        Stub.await(() -> count(a) == 20);
        ListView l = a.findViewById(android.R.id.list);
        ((android.widget.AbsListView.OnScrollListener) a.getSupportFragmentManager()
                .findFragmentById(R.id.list_container)).onScroll(l, 0, 20, 20);
        Stub.await(() -> count(a) == 22);
        return l;
    }

    @Test
    public void ticksOnEveryLoadedPageCount() throws Exception {
        // Inserts 22 education rows under parent 9 and 22 check items under code 9, body 0. That
        // makes one full page of 20 plus 2 on the second page for each list.
        for (int i = 1; i <= 22; i++) {
            s.insert("education", "id", new JSONObject().put("parent_id", "9").put("name", "宣教" + i).put("is_next", "0"));
            s.insert("check_items", null, new JSONObject().put("code", "9").put("body_id", "0").put("item_code", "X" + i));
        }
        // Patient 2 keeps these operations apart from patient 1's rows.
        EducationNextClassListActivity next = open(EducationNextClassListActivity.class, new Intent()
                .putExtra("patient_id", 2L).putExtra("id", 9L).putExtra("name", "宣教").putExtra("is_next", "1"));
        ListView l = secondPage(next);
        // Ticks positions 0 and 21, one on each page. The two sends that follow show that the
        // selection kept both pages.
        for (int i : new int[] {0, 21}) {
            zj.health.fjzl.bjsy.activitys.patient.PatientManageTest.rows(l).getView(i, null, l).findViewById(R.id.radio).performClick();
        }
        next.findViewById(R.id.submit).performClick();
        Stub.await(() -> operations("2", "5").size() == 2);
        assertEquals("宣教22", operations("2", "5").get(1).getString("name"));

        PatientCheckItemListActivity items = open(PatientCheckItemListActivity.class,
                new Intent().putExtra("code", 9L).putExtra("body_id", 0L));
        secondPage(items);
        tap(items, 0);
        // The item list picks the first and last items as well. After submit, the shared item_list
        // holds X1 and X22 in order.
        tap(items, 21);
        items.findViewById(R.id.submit).performClick();
        assertEquals("[\"X1\",\"X22\"]", PatientCheckSendActivity.item_list.toString());
    }

    /** The two-tab check screens show one list at a time, whichever tab is tapped. */
    @Test
    public void checkTabsShowOneListAtATime() throws Exception {
        CheckHistoryMainActivity history = open(CheckHistoryMainActivity.class, patient());
        ManagePatientFullCheckActivity full = open(ManagePatientFullCheckActivity.class, patient());
        // Each tab click on either two-tab screen leaves exactly one fragment attached.
        for (int tab : new int[] {R.id.activity_3, R.id.activity_1}) {
            history.findViewById(tab).performClick();
            assertEquals(1, history.getSupportFragmentManager().getFragments().size());
        }
        for (int tab : new int[] {R.id.out_patient, R.id.patient}) {
            full.findViewById(tab).performClick();
            assertEquals(1, full.getSupportFragmentManager().getFragments().size());
        }
    }

    @Test
    public void registrationIsBooked() throws Exception {
        RegisterFirstFacultyActivity first = Robolectric.buildActivity(RegisterFirstFacultyActivity.class).setup().get();
        first.findViewById(R.id.faculty_nk).performClick();
        RegisterNextFacultyClassListActivity faculties = start(shadowOf(first).getNextStartedActivity());
        Stub.await(() -> count(faculties) > 0);
        // In the faculty list, tapping row 0 sets a result with faculty_id 31 instead of starting
        // a screen.
        tap(faculties, 0);
        Intent picked = shadowOf(faculties).getResultIntent();
        assertEquals(31L, picked.getLongExtra("faculty_id", 0));

        RegisterInfoActivity info = Robolectric.buildActivity(RegisterInfoActivity.class).setup().get();
        // The picked faculty is fed in with request 1001. The two settle calls run the pending
        // work before the date is chosen.
        info.onActivityResult(1001, Activity.RESULT_OK, picked);
        Stub.settle();
        Stub.settle();
        info.findViewById(R.id.date_select).performClick();
        // Choosing the dialog's first date enables submit.
        shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).clickOnItem(0);
        assertTrue(info.findViewById(R.id.submit).isEnabled());
        info.findViewById(R.id.submit).performClick();
        Stub.await(info::isFinishing);
        // The booking becomes a type-1 operation with the faculty's name. Its detail shows the
        // register_tip_36 status.
        assertEquals("心血管内科", operations("1").get(0).getString("faculty"));
        OperationListActivity ops = open(OperationListActivity.class, patient());
        Stub.await(() -> count(ops) > 0);
        OperationAppiontmentDetailActivity d = start(tap(ops, 0));
        Stub.await(() -> text(d, R.id.faculty).length() > 0);
        assertEquals(d.getString(R.string.register_tip_36), text(d, R.id.status));
    }

    @Test
    public void bedIsBooked() throws Exception {
        AppiontmentBedMainActivity main = Robolectric.buildActivity(AppiontmentBedMainActivity.class).setup().get();
        // The patient name comes from the AppContext.patient_model set in login.
        assertEquals("陈国华", text(main, R.id.user_name));
        main.findViewById(R.id.submit).performClick();
        AppiontmentBedInfoActivity info = start(shadowOf(main).getNextStartedActivity());
        MedicalGroupListActivity groups = Robolectric.buildActivity(MedicalGroupListActivity.class).setup().get();
        ListView g = groups.findViewById(R.id.list_view);
        Stub.await(() -> g.getAdapter() != null && g.getAdapter().getCount() == 2);
        // The group at position 1 is handed in with request 1002, the diagnosis with 1000 and the
        // faculty with 1001. The check-in time is written straight into its TextView.
        g.performItemClick(null, 1, 1);
        info.onActivityResult(1002, Activity.RESULT_OK, shadowOf(groups).getResultIntent());
        info.onActivityResult(1000, Activity.RESULT_OK, new Intent().putExtra("diagnosis", "肺恶性肿瘤;"));
        info.onActivityResult(1001, Activity.RESULT_OK, new Intent().putExtra("faculty_name", "肿瘤内科").putExtra("faculty_id", 33L));
        ((EditText) info.findViewById(R.id.bed_num)).setText("5");
        ((TextView) info.findViewById(R.id.in_time)).setText("2027-01-05");
        info.findViewById(R.id.submit).performClick();
        Stub.await(() -> operations("2").size() == 1);
        JSONObject booked = operations("2").get(0);
        assertEquals("肿瘤内科", booked.getString("faculty"));
        // Group position 1 is stored on the server as medical_group_id "2".
        assertEquals("2", booked.getString("medical_group_id"));
        OperationListActivity ops = open(OperationListActivity.class, patient());
        Stub.await(() -> count(ops) > 0);
        OperationBedDetailActivity d = start(tap(ops, 0));
        Stub.await(() -> text(d, R.id.checkin_time).length() > 0);
        assertEquals("2027-01-05", text(d, R.id.checkin_time));
        // The day count typed as 5 is shown with a day suffix.
        assertEquals("5天", text(d, R.id.pre_day));
    }

    @Test
    public void patientIsInvitedByCode() throws Exception {
        AddPatientMainActivity add = Robolectric.buildActivity(AddPatientMainActivity.class).setup().get();
        add.findViewById(R.id.send).performClick();
        AddPatientCodeSendActivity a = start(shadowOf(add).getNextStartedActivity());
        // The screen loads a six-character invitation code. A three-digit phone is rejected with
        // valid_phone, and an 11-digit one is saved with that code in the invitations table.
        Stub.await(() -> text(a, R.id.invitation_code).length() == 6);
        ((EditText) a.findViewById(R.id.phone)).setText("123");
        a.findViewById(R.id.submit).performClick();
        assertEquals(a.getString(R.string.valid_phone), ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.phone)).setText("13912345678");
        a.findViewById(R.id.submit).performClick();
        Stub.await(a::isFinishing);
        assertEquals("13912345678", s.find("invitations", "code", text(a, R.id.invitation_code)).getString("phone"));
    }
}
