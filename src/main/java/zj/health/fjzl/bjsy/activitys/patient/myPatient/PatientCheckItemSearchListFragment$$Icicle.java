/*
 * Saves the fragment's search text in a Bundle under a BASE_KEY-prefixed key and restores it in
 * onCreate, so createLoader reruns the same query after recreation.
 */
package zj.health.fjzl.bjsy.activitys.patient.myPatient;

import android.os.Bundle;

final class PatientCheckItemSearchListFragment$$Icicle {
  private static final String BASE_KEY = "zj.health.fjzl.bjsy.activitys.patient.myPatient.PatientCheckItemSearchListFragment$$Icicle.";

  private PatientCheckItemSearchListFragment$$Icicle() {
  }

  public static void saveInstanceState(zj.health.fjzl.bjsy.activitys.patient.myPatient.PatientCheckItemSearchListFragment target, Bundle state) {
    state.putString(BASE_KEY + "search", target.search);
  }

  public static void restoreInstanceState(zj.health.fjzl.bjsy.activitys.patient.myPatient.PatientCheckItemSearchListFragment target, Bundle state) {
    // Without saved state the injected text stays.
    if (state == null) {
      return;
    }
    target.search = state.getString(BASE_KEY + "search");
  }
}
