/*
 * Keeps the activity's flag in a Bundle under a BASE_KEY-prefixed key, so the submit behaviour it
 * selects survives recreation.
 */
package zj.health.fjzl.bjsy.activitys.patient.myPatient;

import android.os.Bundle;

final class PatientCheckItemSearchListActivity$$Icicle {
  private static final String BASE_KEY = "zj.health.fjzl.bjsy.activitys.patient.myPatient.PatientCheckItemSearchListActivity$$Icicle.";

  private PatientCheckItemSearchListActivity$$Icicle() {
  }

  public static void saveInstanceState(zj.health.fjzl.bjsy.activitys.patient.myPatient.PatientCheckItemSearchListActivity target, Bundle state) {
    state.putInt(BASE_KEY + "flag", target.flag);
  }

  public static void restoreInstanceState(zj.health.fjzl.bjsy.activitys.patient.myPatient.PatientCheckItemSearchListActivity target, Bundle state) {
    // Null state leaves flag as injected; a missing key would give 0.
    if (state == null) {
      return;
    }
    target.flag = state.getInt(BASE_KEY + "flag");
  }
}
