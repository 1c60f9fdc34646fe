/*
 * Tests the two-way referral host screen, which holds an incoming list (tw_in) and an outgoing
 * list (tw_out), with a doctor1 login. firstRow waits until a list has exactly one row and returns
 * that row's view. Clicking a row's tw_item starts the matching details activity, which detail()
 * builds and reads once its tw_detail text is filled. The second test checks that filtering the
 * incoming list by a hospital empties it.
 */
package zj.fjzlpt.doctor.TwoWayReferral;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.angmarch.views.NiceSpinner;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testutil.Stub;
import zj.health.fjzl.bjsy.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TwoWayReferralTest {

    @Before
    public void login() throws Exception {
        Stub.server();
        Stub.login(RuntimeEnvironment.getApplication(), "doctor1");
    }

    private static View firstRow(Activity host, int container) throws Exception {
        // list_tw is looked up inside the given container because both containers hold a view with
        // that id; looking it up from the host would find only one of them.
        final ListView list = host.findViewById(container).findViewById(R.id.list_tw);
        Stub.await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        return list.getAdapter().getView(0, null, list);
    }

    private static String detail(Class<? extends Activity> c, Intent intent) throws Exception {
        Activity a = Robolectric.buildActivity(c, intent).setup().get();
        final TextView form = a.findViewById(R.id.tw_detail);
        // The detail text loads asynchronously, so it is read only after it is non-empty.
        Stub.await(() -> form.getText().length() > 0);
        return form.getText().toString();
    }

    @Test
    public void bothListsOpenTheirReferralForms() throws Exception {
        TwoWayReferralActivity host = Robolectric.buildActivity(TwoWayReferralActivity.class).setup().get();
        View in = firstRow(host, R.id.tw_in);
        assertEquals("黄志明", ((TextView) in.findViewById(R.id.patient_name)).getText().toString());
        assertEquals("闽侯县医院", ((TextView) in.findViewById(R.id.hospital_name)).getText().toString());
        in.findViewById(R.id.tw_item).performClick();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(TWTurnInDetailsActivity.class.getName(), next.getComponent().getClassName());
        // contains is used because tw_detail joins several labelled fields into one text.
        assertTrue(detail(TWTurnInDetailsActivity.class, next).contains("主要诊断：肺癌"));

        View out = firstRow(host, R.id.tw_out);
        assertEquals("连江县医院", ((TextView) out.findViewById(R.id.hospital_name)).getText().toString());
        out.findViewById(R.id.tw_item).performClick();
        next = shadowOf(host).getNextStartedActivity();
        assertEquals(TWTurnOutDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(detail(TWTurnOutDetailsActivity.class, next).contains("姓名：林淑芬"));
    }

    @Test
    public void inListFiltersByTheReferringHospital() throws Exception {
        TwoWayReferralActivity host = Robolectric.buildActivity(TwoWayReferralActivity.class).setup().get();
        // Called only to wait for the incoming list to load before the filter is applied.
        firstRow(host, R.id.tw_in);
        final ListView list = host.findViewById(R.id.tw_in).findViewById(R.id.list_tw);
        NiceSpinner hospitals = host.findViewById(R.id.tw_in).findViewById(R.id.spinner_hospital);
        assertEquals("连江县医院", hospitals.getAdapter().getItem(2));
        // Position 2 is the hospital that appears on the outgoing row; the incoming list has no
        // cases from it, so its count drops to 0.
        hospitals.getOnItemSelectedListener().onItemSelected(hospitals, null, 2, 2);
        Stub.await(() -> list.getAdapter().getCount() == 0);
    }
}
