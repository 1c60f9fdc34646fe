/*
 * Saves the activity's patient_id under BASE_KEY plus "patient_id" and restores it from the same
 * key. Because the save and restore sides share that key, the value survives recreation.
 */
package zj.health.fjzl.bjsy.activitys.patient.myPatient;

import android.os.Bundle;

final class EducationClassListActivity$$Icicle {

  private static final String BASE_KEY = "zj.health.fjzl.bjsy.activitys.patient.myPatient.EducationClassListActivity$$Icicle.";

  private EducationClassListActivity$$Icicle() {}

  public static void saveInstanceState(final EducationClassListActivity target, final Bundle outState) {
    outState.putLong(BASE_KEY + "patient_id", target.patient_id);
  }

  public static void restoreInstanceState(final EducationClassListActivity target, final Bundle savedInstanceState) {
    // Returns early when there is no saved bundle, keeping the field as it is.
    if (savedInstanceState == null) {
      return;
    }
    // If the key was never written, getLong returns 0 and patient_id becomes 0.
    target.patient_id = savedInstanceState.getLong(BASE_KEY + "patient_id");
  }
}
