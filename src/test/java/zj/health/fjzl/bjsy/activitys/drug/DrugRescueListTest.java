/*
 * Checks the drug reference screens: the rescue list filtered by typed text, a class list of
 * drugs, and the keyword search. Each one opens a drug when a row is clicked. rows reads the
 * wrapped adapter of lists that carry header or footer views. The filtered test follows the
 * captured intent into DrugDetailActivity to check the detail rows.
 */
package zj.health.fjzl.bjsy.activitys.drug;

import android.content.Intent;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import testutil.Stub;
import zj.health.fjzl.bjsy.activitys.drug.model.DetailModel;
import zj.health.fjzl.bjsy.R;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DrugRescueListTest {

    @Before
    public void login() throws Exception {
        Stub.login(RuntimeEnvironment.getApplication(), "doctor1");
    }

    private static ListView list(android.app.Activity a) {
        return (ListView) a.findViewById(R.id.list_view);
    }

    /**
     * Casts to HeaderViewListAdapter without checking, so it is used only on lists that have
     * headers or footers. It returns -1 while no adapter is set, which keeps that case apart from
     * an empty list's 0 so an await on a positive count keeps waiting.
     */
    private static int rows(ListView l) {
        return l.getAdapter() == null ? -1 : ((HeaderViewListAdapter) l.getAdapter()).getWrappedAdapter().getCount();
    }

    @Test
    public void filteredListOpensTheDrugShown() throws Exception {
        final DrugRescueList a = Robolectric.buildActivity(DrugRescueList.class).setup().get();
        ((EditText) a.findViewById(R.id.search_edit)).setText("多巴");
        // 多巴 matches two drugs. Filtering follows the typed text, so no search button is pressed
        // here.
        Stub.await(() -> list(a).getAdapter().getCount() == 2);
        list(a).performItemClick(null, 0, 0);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals("多巴酚丁胺", next.getStringExtra("name"));
        final DrugDetailActivity d = Robolectric.buildActivity(DrugDetailActivity.class, next).setup().get();
        final ListView rows = (ListView) d.findViewById(R.id.list_view);
        Stub.await(() -> rows.getAdapter() != null && rows.getAdapter().getCount() == 4);
        // The third detail row holds the indication text.
        assertEquals("心肌收缩力下降引起的心力衰竭。", ((DetailModel) rows.getAdapter().getItem(2)).value);
    }

    @Test
    public void aNameMatchingNoDrugEmptiesTheList() throws Exception {
        final DrugRescueList a = Robolectric.buildActivity(DrugRescueList.class).setup().get();
        ((EditText) a.findViewById(R.id.search_edit)).setText("无此药");
        // A name that matches nothing must leave zero rows rather than the unfiltered list.
        Stub.await(() -> list(a).getAdapter().getCount() == 0);
    }

    /** A drug class lists its drugs and opens one; rebuilt by the system, as on rotation, it lists them again. */
    @Test
    public void classListOpensADrug() throws Exception {
        // The class screen takes id 11, relationId 2 and the class name as extras.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), DrugNextClassListActivity.class)
                .putExtra("id", 11L).putExtra("relationId", 2L).putExtra("name", "抗心律失常药");
        ActivityController<DrugNextClassListActivity> c = Robolectric.buildActivity(DrugNextClassListActivity.class, i).setup();
        final DrugNextClassListActivity a = c.get();
        final ListView l = (ListView) a.findViewById(android.R.id.list);
        Stub.await(() -> rows(l) == 3);
        // Position 1 opens the second drug, whose id 3446 is passed as a long extra.
        l.performItemClick(null, 1, 1);
        assertEquals(3446L, shadowOf(a).getNextStartedActivity().getLongExtra("id", 0));
        // recreate rebuilds the screen from the same intent, and the three rows must load again
        // into the new instance's list.
        final ListView again = c.recreate().get().findViewById(android.R.id.list);
        Stub.await(() -> rows(again) == 3);
    }

    @Test
    public void searchShowsTheDrugsOfTheNewKeyword() throws Exception {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), DrugSearchListActivity.class).putExtra("keyword", "多巴");
        final DrugSearchListActivity a = Robolectric.buildActivity(DrugSearchListActivity.class, i).setup().get();
        final ListView l = (ListView) a.findViewById(android.R.id.list);
        Stub.await(() -> rows(l) == 2);
        ((EditText) a.findViewById(R.id.search_edit)).setText("利多");
        // Unlike the rescue list, this screen needs the search button to take the new keyword 利多,
        // which narrows two rows to one.
        a.findViewById(R.id.search_button).performClick();
        Stub.await(() -> rows(l) == 1);
        l.performItemClick(null, 0, 0);
        assertEquals("利多卡因", shadowOf(a).getNextStartedActivity().getStringExtra("name"));
    }
}
