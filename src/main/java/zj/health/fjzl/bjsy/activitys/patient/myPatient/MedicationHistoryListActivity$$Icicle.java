/*
 * Saves MedicationHistoryListActivity's patient_id in a Bundle under BASE_KEY plus the field name,
 * and restores it from there.
 */
package zj.health.fjzl.bjsy.activitys.patient.myPatient;

import android.os.Bundle;

final class MedicationHistoryListActivity$$Icicle {
  private MedicationHistoryListActivity$$Icicle() {
  }

  private static final java.lang.String BASE_KEY = "zj.health.fjzl.bjsy.activitys.patient.myPatient.MedicationHistoryListActivity$$Icicle.";

  public static void saveInstanceState(zj.health.fjzl.bjsy.activitys.patient.myPatient.MedicationHistoryListActivity target, Bundle state) {
    state.putLong(BASE_KEY + "patient_id", target.patient_id);
  }

  /**
   * Returns early on a null Bundle, as on first creation. A Bundle missing the key restores 0.
   */
  public static void restoreInstanceState(zj.health.fjzl.bjsy.activitys.patient.myPatient.MedicationHistoryListActivity target, Bundle state) {
    if (state == null) {
      return;
    }
    target.patient_id = state.getLong(BASE_KEY + "patient_id");
  }
}
