/*
 * Checks the home NewsFragment inside MainActivity for doctor1. The expected rows are read
 * straight from the server's fjzl_news records for channel 628, so the assertions follow whatever
 * data is seeded. Setup waits for both the news list and the banner to load. The tests then
 * compare rows by position, follow a row into NewsDetailActivity, click the shortcut tiles and the
 * "more" screen, and open a detail the server refuses.
 */
package zj.fjzlpt.doctor;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.List;

import testutil.Stub;
import zj.fjzlpt.doctor.RemoteConsultation.RemoteConsultationActivity;
import zj.fjzlpt.doctor.RemoteImage.RemoteImageActivity;
import zj.health.fjzl.bjsy.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NewsFragmentTest {

    private List<JSONObject> news;
    private MainActivity main;
    private NewsFragment home;

    @Before
    public void openHome() throws Exception {
        Stub.login(RuntimeEnvironment.getApplication(), "doctor1");
        // Row order must match the order filter() returns, since assertRows compares by index.
        news = Stub.server().filter("fjzl_news", Collections.singletonMap("channel_id", "628"));
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The fragment is found by the tag MainActivity adds it under, and the cast fails if that
        // tag holds another type.
        home = (NewsFragment) main.getSupportFragmentManager().findFragmentByTag("NewsFragment");
        // The list and the banner load separately, so both adapters are awaited.
        Stub.await(() -> home.new_list.getAdapter() != null && home.bannerLayout.getAdapter() != null);
    }

    private static void assertRows(List<JSONObject> expected, ListView list) throws Exception {
        // The count is checked first, so a missing or extra row fails before titles are compared.
        assertEquals(expected.size(), list.getAdapter().getCount());
        for (int i = 0; i < expected.size(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            assertEquals(expected.get(i).getString("title"), ((TextView) row.findViewById(R.id.fjzl_xwbt)).getText().toString());
        }
    }

    @Test
    public void homeListsTheNewsAndBannerAndARowOpensItsDetail() throws Exception {
        assertRows(news, home.new_list);
        assertEquals(2, home.bannerLayout.getAdapter().getCount());
        // The progress HUD must be gone once loading ends.
        assertFalse(home.phud.isShowing());

        // Row index 1 is used so the detail is checked against the second record, not just the
        // first.
        home.new_list.getAdapter().getView(1, null, home.new_list).findViewById(R.id.casecase1).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        final NewsDetailActivity detail = Robolectric.buildActivity(NewsDetailActivity.class, open).setup().get();
        // The HUD closing marks the end of the detail request.
        Stub.await(() -> !detail.phud.isShowing());
        assertEquals(news.get(1).getString("title"), detail.title.getText().toString());
        assertEquals(news.get(1).getString("time"), detail.time.getText().toString());

        // Each getNextStartedActivity call consumes one recorded start; the detail's Intent was
        // already taken, so these see only the tile clicks.
        home.layout3.performClick();
        assertEquals(RemoteConsultationActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        home.layout4.performClick();
        assertEquals(RemoteImageActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** The banner's and the news rows' pictures are fetched from the server and shown. */
    @Test
    public void bannerAndRowPicturesAreShown() throws Exception {
        // Unlike assertRows, this reads the laid-out child views, whose images load into the views
        // actually shown.
        ImageView banner = (ImageView) home.bannerLayout.getChildAt(0);
        ImageView row = (ImageView) ((ViewGroup) home.new_list.getChildAt(0)).findViewById(R.id.fjzl_xwtp);
        Stub.await(() -> banner.getDrawable() != null && row.getDrawable() != null);
    }

    @Test
    public void moreListsThemAll() throws Exception {
        home.gengduo.performClick();
        // The "more" button must start NewsActivity, whose list must show the same rows in the
        // same order.
        final NewsActivity all = Robolectric.buildActivity(NewsActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        Stub.await(() -> all.new_list.getAdapter() != null);
        assertRows(news, all.new_list);
    }

    @Test
    public void detailOfANewsTheServerRefusesShowsNothing() throws Exception {
        final NewsDetailActivity detail = Robolectric.buildActivity(NewsDetailActivity.class,
                new Intent(main, NewsDetailActivity.class).putExtra("id", "999")).setup().get();
        Stub.await(() -> !detail.phud.isShowing());
        // With id "999" refused, the title stays empty once the HUD closes.
        assertEquals("", detail.title.getText().toString());
    }
}
