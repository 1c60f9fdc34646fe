/*
 * Saves the list fragment's bah under BASE_KEY plus "bah" and restores it from there.
 */
package zj.health.fjzl.bjsy.activitys.patient;

import android.os.Bundle;

final class PatientFullCheckJcListFragment$$Icicle {
  private static final String BASE_KEY =
      "zj.health.fjzl.bjsy.activitys.patient.PatientFullCheckJcListFragment$$Icicle.";

  private PatientFullCheckJcListFragment$$Icicle() { }

  public static void saveInstanceState(PatientFullCheckJcListFragment target, Bundle outState) {
    outState.putString(BASE_KEY + "bah", target.bah);
  }

  public static void restoreInstanceState(PatientFullCheckJcListFragment target, Bundle savedInstanceState) {
    // Restore is skipped when no bundle was saved, so bah keeps its current value.
    if (savedInstanceState == null) {
      return;
    }
    target.bah = savedInstanceState.getString(BASE_KEY + "bah");
  }
}
