/*
 * Saves DiscomfortHistoryDetailActivity's id in a Bundle under a BASE_KEY-prefixed key and reads
 * it back. A null bundle leaves id unchanged, and a bundle without the key yields 0.
 */
package zj.health.fjzl.bjsy.activitys.patient.myPatient;

import android.os.Bundle;

final class DiscomfortHistoryDetailActivity$$Icicle {

    private static final String BASE_KEY = "zj.health.fjzl.bjsy.activitys.patient.myPatient.DiscomfortHistoryDetailActivity$$Icicle.";

    private DiscomfortHistoryDetailActivity$$Icicle() {}

    public static void saveInstanceState(DiscomfortHistoryDetailActivity target, Bundle state) {
        state.putLong(BASE_KEY + "id", target.id);
    }

    public static void restoreInstanceState(DiscomfortHistoryDetailActivity target, Bundle state) {
        if (state == null) {
            return;
        }
        target.id = state.getLong(BASE_KEY + "id");
    }
}
