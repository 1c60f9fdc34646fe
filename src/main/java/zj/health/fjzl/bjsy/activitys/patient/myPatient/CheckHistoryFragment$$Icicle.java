/*
 * Saves CheckHistoryFragment's patient_id into a Bundle and reads it back, under a key prefixed
 * with BASE_KEY so it cannot clash with other entries in the same Bundle.
 */
package zj.health.fjzl.bjsy.activitys.patient.myPatient;

import android.os.Bundle;

final class CheckHistoryFragment$$Icicle {

    private static final String BASE_KEY = "zj.health.fjzl.bjsy.activitys.patient.myPatient.CheckHistoryFragment$$Icicle.";

    private CheckHistoryFragment$$Icicle() {}

    public static void saveInstanceState(CheckHistoryFragment target, Bundle state) {
        state.putLong(BASE_KEY + "patient_id", target.patient_id);
    }

    public static void restoreInstanceState(CheckHistoryFragment target, Bundle state) {
        // A null bundle means there is no saved state, so returning here leaves patient_id as it
        // was, for example as setPatient set it.
        if (state == null) {
            return;
        }
        target.patient_id = state.getLong(BASE_KEY + "patient_id");
    }
}
