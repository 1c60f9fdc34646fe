/*
 * Robolectric test of launching NewsQuestionListActivity with a "type" extra and then recreating
 * it. The first launch starts a service that carries that extra and shows the loading bar. After
 * recreation from saved state, no further service is started and the bar is hidden.
 */
package zj.health.fjzl.bjsy.base;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import testutil.Stub;
import zj.health.fjzl.bjsy.R;
import zj.health.fjzl.bjsy.activitys.news.NewsQuestionListActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

    /** Views and extras are injected; saved state restored afterwards wins over the extras. */
    @Test
    public void savedStateWinsOverLaunchExtras() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Stub.login(app, "doctor1");
        ActivityController<NewsQuestionListActivity> c = Robolectric.buildActivity(NewsQuestionListActivity.class,
                new Intent(app, NewsQuestionListActivity.class).putExtra("type", "2")).setup();
        // getNextStartedService removes the intent it returns from Robolectric's queue, so the
        // null check after recreate sees only starts made by the rebuilt activity.
        assertEquals("2", shadowOf(app).getNextStartedService().getStringExtra("type"));
        assertEquals(View.VISIBLE, c.get().findViewById(R.id.pb_loading).getVisibility());

        // recreate saves instance state, destroys the activity and rebuilds it with the same
        // launch intent, so the extras are still present when the restored state is applied.
        c.recreate();
        assertNull(shadowOf(app).getNextStartedService());
        assertEquals(View.GONE, c.get().findViewById(R.id.pb_loading).getVisibility());
    }
}
