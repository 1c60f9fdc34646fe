/*
 * Saves and restores the ward field in a Bundle under a class-prefixed key. Restore skips a null
 * Bundle, and an absent key sets ward to 0, which is Bundle.getLong's default.
 */
package zj.health.fjzl.bjsy.activitys.patient;

import android.os.Bundle;

final class PatientBedListFragment$$Icicle {
  private static final String BASE_KEY = "zj.health.fjzl.bjsy.activitys.patient.PatientBedListFragment$$Icicle.";

  private PatientBedListFragment$$Icicle() {}

  public static void saveInstanceState(PatientBedListFragment target, Bundle outState) {
    outState.putLong(BASE_KEY + "ward", target.ward);
  }

  public static void restoreInstanceState(PatientBedListFragment target, Bundle state) {
    if (state == null) {
      return;
    }
    target.ward = state.getLong(BASE_KEY + "ward");
  }
}
