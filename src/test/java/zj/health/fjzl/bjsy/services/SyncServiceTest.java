/*
 * Robolectric test of SyncService's notice sync. updateNews only queues a service start, which
 * runStartedService then runs by hand. The assertions check that the synced rows land in NoticeDB
 * or SystemMessagingDB under the logged-in doctor only, and that a notice already marked read
 * keeps its read flag.
 */
package zj.health.fjzl.bjsy.services;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import testutil.Stub;
import zj.health.fjzl.bjsy.db.NoticeDB;
import zj.health.fjzl.bjsy.db.SystemMessagingDB;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SyncServiceTest {

    /**
     * Robolectric records started services without running them, so this takes the queued intent
     * and drives SyncService through create and one startCommand (flags 0, start id 1).
     */
    private void runStartedService(Application app) {
        Intent intent = shadowOf(app).getNextStartedService();
        Robolectric.buildService(SyncService.class, intent).create().startCommand(0, 1);
    }

    /** A notice sync stores only the logged-in doctor's notices, and a read one stays read. */
    @Test
    public void noticeSyncStoresTheUsersNoticesKeepingRead() throws Exception {
        final Application app = RuntimeEnvironment.getApplication();
        Stub.login(app, "doctor1");

        SyncService.updateNews(app, "5");
        runStartedService(app);
        // The rows appear only once the sync has finished, so the test waits for the count to
        // reach 2 instead of checking at once.
        Stub.await(() -> NoticeDB.queryAll(app, "doctor1").size() == 2);
        assertTrue(SystemMessagingDB.queryAll(app, "doctor1").isEmpty());
        assertTrue(NoticeDB.queryAll(app, "doctor2").isEmpty());

        // Notice 1 is marked read before a second sync with no type argument. That sync fills the
        // system messages, and notice 1 must still have enable "0" afterwards, so the sync keeps
        // the read flag rather than overwriting it.
        NoticeDB.UpdateNewsByRead(app, 1, "doctor1");
        SyncService.updateNews(app);
        runStartedService(app);
        Stub.await(() -> SystemMessagingDB.queryAll(app, "doctor1").size() == 2);
        List<NoticeDB> notices = NoticeDB.queryNewsById(app, 1, "doctor1");
        assertEquals(1, notices.size());
        assertEquals("0", notices.get(0).enable);
    }
}
