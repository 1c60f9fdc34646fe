/*
 * Saves patient_id to a Bundle and restores it, so the list shown after recreation belongs to the
 * same patient.
 */
package zj.health.fjzl.bjsy.activitys.patient.myPatient;

import android.os.Bundle;

final class OperationListActivity$$Icicle {
  /**
   * Prefix that keeps this key apart from other entries in the same Bundle.
   */
  private static final java.lang.String BASE_KEY = "zj.health.fjzl.bjsy.activitys.patient.myPatient.OperationListActivity$$Icicle.";

  private OperationListActivity$$Icicle() {
  }

  public static void saveInstanceState(zj.health.fjzl.bjsy.activitys.patient.myPatient.OperationListActivity target, Bundle outState) {
    outState.putLong(BASE_KEY + "patient_id", target.patient_id);
  }

  public static void restoreInstanceState(zj.health.fjzl.bjsy.activitys.patient.myPatient.OperationListActivity target, Bundle savedInstanceState) {
    // Without a saved Bundle, patient_id keeps its current value.
    if (savedInstanceState == null) {
      return;
    }
    target.patient_id = savedInstanceState.getLong(BASE_KEY + "patient_id");
  }
}
