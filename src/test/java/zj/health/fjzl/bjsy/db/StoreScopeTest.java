/*
 * Robolectric test that rows stored in ImageConsultingDB and ContactDB stay separated by the user
 * argument, even when two users hold rows with the same ids and targets.
 */
package zj.health.fjzl.bjsy.db;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class StoreScopeTest {

    /**
     * Every question starts with enable "1" and status "0", the values that the updates made for
     * user "b" change, so any update leaking into user "a" would fail the checks.
     */
    private static ImageConsultingDB question(long id, long target) {
        ImageConsultingDB q = new ImageConsultingDB();
        q.id = id;
        q.target = target;
        q.enable = "1";
        q.status = "0";
        return q;
    }

    private static ContactDB contact(long id, String name) {
        ContactDB c = new ContactDB();
        c.id = id;
        c.name = name;
        return c;
    }

    /** Two doctors with rows of the same ids: each read, close, delete and replace stays in its user. */
    @Test
    public void everyOperationStaysWithinItsUser() {
        Context ctx = RuntimeEnvironment.getApplication();
        // User a holds ids 1 and 2, and user b holds only id 1, with the same target 9 as a's id
        // 1. A call that matched by target or id while ignoring the user would also hit a's rows.
        ImageConsultingDB.save(ctx, Arrays.asList(question(1, 9), question(2, 8)), "a");
        ImageConsultingDB.save(ctx, Arrays.asList(question(1, 9)), "b");

        ImageConsultingDB.UpdateNewsByRead(ctx, 9, "b");
        ImageConsultingDB.UpdateCloseQuestion(ctx, 9, "b");
        // Id 2 exists only under user a, so deleting it for b must leave a with both of its rows.
        ImageConsultingDB.DeleteNewsById(ctx, 2, "b");
        assertEquals(2, ImageConsultingDB.queryAll(ctx, "a").size());
        for (ImageConsultingDB q : ImageConsultingDB.queryAll(ctx, "a")) {
            assertEquals("1", q.enable);
            assertEquals("0", q.status);
        }
        // b's question 1 ends with enable "0" after being marked read and status "1" after being
        // closed.
        assertEquals("0", ImageConsultingDB.queryAll(ctx, "b").get(0).enable);
        assertEquals("1", ImageConsultingDB.queryAll(ctx, "b").get(0).status);

        ContactDB.save(ctx, Arrays.asList(contact(1, "x"), contact(2, "y")), "a");
        ContactDB.save(ctx, Arrays.asList(contact(3, "z")), "b");
        // A second save for user a replaces a's earlier two contacts rather than adding to them,
        // leaving only "w". b's "z", saved in between, is untouched.
        ContactDB.save(ctx, Arrays.asList(contact(4, "w")), "a");
        assertEquals(1, ContactDB.queryAll(ctx, "a").size());
        assertEquals("w", ContactDB.queryAll(ctx, "a").get(0).name);
        assertEquals("z", ContactDB.queryAll(ctx, "b").get(0).name);
    }
}
