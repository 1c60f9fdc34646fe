/*
 * Checks the remote ultrasound case list and BCDetailsActivity as doctor4. The list shows three
 * cases and opens a detail by case id. On the detail screen approving sets the stored case_status
 * to "3", and refusing requires a reason and stores status "4" with it. The results are read back
 * from the server's bc_cases records through StubServer.find.
 */
package zj.fjzlpt.doctor.RemoteBUltrasound;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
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
import org.robolectric.shadows.ShadowToast;

import stub.StubServer;
import testutil.Stub;
import zj.health.fjzl.bjsy.R;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static testutil.Stub.text;

@RunWith(RobolectricTestRunner.class)
public class RemoteBUltrasoundTest {

    /**
     * Kept so tests can read the stored case after an action.
     */
    private StubServer s;

    @Before
    public void login() throws Exception {
        s = Stub.server();
        Stub.login(RuntimeEnvironment.getApplication(), "doctor4");
    }

    private static BCDetailsActivity detail(String caseId) throws Exception {
        final BCDetailsActivity a = Robolectric.buildActivity(BCDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BCDetailsActivity.class).putExtra("case_id", caseId)).setup().get();
        // The patient name fills in from a request, so a non-empty name marks the detail as
        // loaded.
        Stub.await(() -> text(a, R.id.patient_name).length() > 0);
        return a;
    }

    @Test
    public void listShowsTheCases() throws Exception {
        RemoteBUltrasoundActivity a = Robolectric.buildActivity(RemoteBUltrasoundActivity.class).setup().get();
        final ListView list = a.findViewById(R.id.list_caselist3);
        Stub.await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 3);
        View row = list.getAdapter().getView(1, null, list);
        assertEquals("郑强", ((TextView) row.findViewById(R.id.case_type)).getText().toString());
        assertEquals("完成会诊", ((TextView) row.findViewById(R.id.case_status)).getText().toString());
        row.findViewById(R.id.casecase).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(BCDetailsActivity.class.getName(), next.getComponent().getClassName());
        // The second row is case "22", passed on as a String extra.
        assertEquals("22", next.getStringExtra("case_id"));
    }

    @Test
    public void detailApproves() throws Exception {
        BCDetailsActivity a = detail("21");
        assertEquals("甲状腺彩超", text(a, R.id.exam_item));
        assertEquals("未审批", text(a, R.id.case_status));
        a.findViewById(R.id.btn_ty).performClick();
        // A successful approval closes the screen.
        Stub.await(a::isFinishing);
        assertEquals("3", s.find("bc_cases", "case_id", "21").optString("case_status"));
    }

    @Test
    public void refuseNeedsAReasonAndIsStored() throws Exception {
        BCDetailsActivity a = detail("23");
        a.findViewById(R.id.btn_jj).performClick();
        // With an empty reason, the first click only shows a toast and the screen stays open for
        // the reason to be typed.
        assertEquals("请填写拒绝理由", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.text_jjly)).setText("预约时间冲突");
        a.findViewById(R.id.btn_jj).performClick();
        Stub.await(a::isFinishing);
        JSONObject c = s.find("bc_cases", "case_id", "23");
        // The second click stores status "4" and the typed reason on the case.
        assertEquals("4", c.optString("case_status"));
        assertEquals("预约时间冲突", c.optString("reason"));
    }

    @Test
    public void decidedCaseOffersNoApproval() throws Exception {
        BCDetailsActivity a = detail("22");
        // Case 22 is already decided, so its approve/refuse area is hidden.
        assertEquals(View.GONE, a.findViewById(R.id.layout_approve).getVisibility());
    }
}
