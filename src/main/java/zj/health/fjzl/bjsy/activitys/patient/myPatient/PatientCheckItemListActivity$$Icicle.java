/*
 * Saves and restores the activity's code and body_id in a Bundle, under keys prefixed with
 * BASE_KEY, so both values survive the activity being recreated.
 */
package zj.health.fjzl.bjsy.activitys.patient.myPatient;

import android.os.Bundle;

final class PatientCheckItemListActivity$$Icicle {
  private static final String BASE_KEY = "zj.health.fjzl.bjsy.activitys.patient.myPatient.PatientCheckItemListActivity$$Icicle.";

  private PatientCheckItemListActivity$$Icicle() {
  }

  public static void saveInstanceState(zj.health.fjzl.bjsy.activitys.patient.myPatient.PatientCheckItemListActivity target, Bundle state) {
    state.putLong(BASE_KEY + "code", target.code);
    state.putLong(BASE_KEY + "body_id", target.body_id);
  }

  public static void restoreInstanceState(zj.health.fjzl.bjsy.activitys.patient.myPatient.PatientCheckItemListActivity target, Bundle state) {
    // Null state means nothing was saved, as on a first launch, so the fields keep their current
    // values.
    if (state == null) {
      return;
    }
    target.code = state.getLong(BASE_KEY + "code");
    target.body_id = state.getLong(BASE_KEY + "body_id");
  }
}
