/*
 * Checks RemoteConsultationActivity's list as doctor3, with a hospital spinner and a status
 * spinner filtering it together. The trace runs from four hospitals and four rows, to status 5
 * with one row, to hospital 3 with none and the empty image. Status 0 with hospital 3 still
 * selected then shows two rows, and the first of those opens case "102".
 */
package zj.fjzlpt.doctor.RemoteConsultation;

import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testutil.Stub;
import zj.health.fjzl.bjsy.R;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RemoteConsultationActivityTest {

    @Before
    public void login() throws Exception {
        Stub.login(RuntimeEnvironment.getApplication(), "doctor3");
    }

    /**
     * Reads a fresh row view for the given position, independent of what is on screen.
     */
    private static String cell(ListView lv, int row, int id) {
        return ((TextView) lv.getAdapter().getView(row, null, lv).findViewById(id)).getText().toString();
    }

    private static void select(Spinner s, int position, final ListView lv, final int rows) throws Exception {
        s.setSelection(position);
        // The count is awaited, then the looper settles and the count is checked again, so a late
        // response for an earlier selection cannot change the list unnoticed.
        Stub.await(() -> lv.getAdapter().getCount() == rows);
        Stub.settle();
        assertEquals(rows, lv.getAdapter().getCount());
    }

    @Test
    public void listShowsConsultationsFilteredByHospitalAndStatus() throws Exception {
        RemoteConsultationActivity a = Robolectric.buildActivity(RemoteConsultationActivity.class).setup().get();
        final ListView lv = a.findViewById(R.id.list_caselist4);
        final Spinner hospital = a.findViewById(R.id.spinner_hospital);
        Spinner status = a.findViewById(R.id.spinner_status);
        // The hospital entries and the list load separately, so both are awaited.
        Stub.await(() -> hospital.getAdapter().getCount() == 4 && lv.getAdapter() != null && lv.getAdapter().getCount() == 4);
        Stub.settle();
        assertEquals("南平一院", hospital.getAdapter().getItem(3));
        assertEquals("王建国", cell(lv, 0, R.id.case_type));
        assertEquals("待报告", cell(lv, 0, R.id.case_status));
        assertEquals("福州一院", cell(lv, 0, R.id.hospital_name));

        select(status, 5, lv, 1);
        assertEquals("王建国", cell(lv, 0, R.id.case_type));
        select(hospital, 3, lv, 0);
        assertEquals(View.VISIBLE, a.findViewById(R.id.zanwubingli).getVisibility());
        // Status 0 keeps the hospital 3 filter, so two rows show rather than the initial four.
        select(status, 0, lv, 2);
        assertEquals("陈秀英", cell(lv, 0, R.id.case_type));

        lv.getAdapter().getView(0, null, lv).findViewById(R.id.casecase6).performClick();
        assertEquals("102", shadowOf(a).getNextStartedActivity().getStringExtra("case_id"));
    }
}
