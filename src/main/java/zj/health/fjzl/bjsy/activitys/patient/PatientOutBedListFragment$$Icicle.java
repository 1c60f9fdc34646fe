/*
 * Stores the fragment's name in a Bundle under BASE_KEY plus "name" and reads it back, so the
 * loader's query value survives recreation.
 */
package zj.health.fjzl.bjsy.activitys.patient;

import android.os.Bundle;

/** Automatically generated icicle. */
final class PatientOutBedListFragment$$Icicle {
  private PatientOutBedListFragment$$Icicle() { }
  private static final String BASE_KEY = "zj.health.fjzl.bjsy.activitys.patient.PatientOutBedListFragment$$Icicle.";

  public static void saveInstanceState(zj.health.fjzl.bjsy.activitys.patient.PatientOutBedListFragment target, Bundle state) {
    state.putString(BASE_KEY + "name", target.name);
  }

  public static void restoreInstanceState(zj.health.fjzl.bjsy.activitys.patient.PatientOutBedListFragment target, Bundle state) {
    // A null Bundle leaves name unchanged, and a missing key gives null.
    if (state != null) {
      target.name = state.getString(BASE_KEY + "name");
    }
  }
}
