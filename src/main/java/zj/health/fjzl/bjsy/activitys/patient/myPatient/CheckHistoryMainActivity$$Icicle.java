/*
 * Writes CheckHistoryMainActivity's bah and patient_id into a Bundle under BASE_KEY-prefixed keys
 * and reads them back. A null bundle returns at once and leaves the fields as already set; a
 * missing key reads as null or 0.
 */
package zj.health.fjzl.bjsy.activitys.patient.myPatient;

import android.os.Bundle;

final class CheckHistoryMainActivity$$Icicle {

    private static final String BASE_KEY = "zj.health.fjzl.bjsy.activitys.patient.myPatient.CheckHistoryMainActivity$$Icicle.";

    private CheckHistoryMainActivity$$Icicle() {}

    public static void saveInstanceState(CheckHistoryMainActivity target, Bundle state) {
        state.putString(BASE_KEY + "bah", target.bah);
        state.putLong(BASE_KEY + "patient_id", target.patient_id);
    }

    public static void restoreInstanceState(CheckHistoryMainActivity target, Bundle state) {
        if (state == null) {
            return;
        }
        target.bah = state.getString(BASE_KEY + "bah");
        target.patient_id = state.getLong(BASE_KEY + "patient_id");
    }
}
