/*
 * Saves and restores the activity's flag field in a Bundle, under a key prefixed with this class's
 * full name, so the list that search() filters survives recreation; restore does nothing when the
 * Bundle is null.
 */
package zj.health.fjzl.bjsy.activitys.patient;

import android.os.Bundle;

final class ManagePatientMainActivity$$Icicle {
  private static final String BASE_KEY = "zj.health.fjzl.bjsy.activitys.patient.ManagePatientMainActivity$$Icicle.";

  private ManagePatientMainActivity$$Icicle() {}

  public static void saveInstanceState(ManagePatientMainActivity target, Bundle outState) {
    outState.putInt(BASE_KEY + "flag", target.flag);
  }

  public static void restoreInstanceState(ManagePatientMainActivity target, Bundle state) {
    if (state == null) {
      return;
    }
    target.flag = state.getInt(BASE_KEY + "flag");
  }
}
