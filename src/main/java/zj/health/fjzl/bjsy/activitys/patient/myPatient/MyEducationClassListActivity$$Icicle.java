/*
 * Writes MyEducationClassListActivity.patient_id into a Bundle and reads it back. The key is
 * prefixed with BASE_KEY so it cannot clash with other entries in the same bundle.
 */
package zj.health.fjzl.bjsy.activitys.patient.myPatient;

import android.os.Bundle;

final class MyEducationClassListActivity$$Icicle {
  private static final String BASE_KEY = "zj.health.fjzl.bjsy.activitys.patient.myPatient.MyEducationClassListActivity$$Icicle.";

  private MyEducationClassListActivity$$Icicle() {
  }

  public static void saveInstanceState(zj.health.fjzl.bjsy.activitys.patient.myPatient.MyEducationClassListActivity target, Bundle outState) {
    outState.putLong(BASE_KEY + "patient_id", target.patient_id);
  }

  public static void restoreInstanceState(zj.health.fjzl.bjsy.activitys.patient.myPatient.MyEducationClassListActivity target, Bundle savedInstanceState) {
    // With no saved bundle, as on a first launch, patient_id keeps its current value instead of
    // being reset to 0.
    if (savedInstanceState == null) {
      return;
    }
    target.patient_id = savedInstanceState.getLong(BASE_KEY + "patient_id");
  }
}
