/*
 * Writes the fragment's code and body_id into the saved Bundle under BASE_KEY-prefixed keys, and
 * reads them back in onCreate.
 */
package zj.health.fjzl.bjsy.activitys.patient.myPatient;

import android.os.Bundle;

final class PatientCheckItemListFragment$$Icicle {
  private static final String BASE_KEY = "zj.health.fjzl.bjsy.activitys.patient.myPatient.PatientCheckItemListFragment$$Icicle.";

  private PatientCheckItemListFragment$$Icicle() {
  }

  public static void saveInstanceState(zj.health.fjzl.bjsy.activitys.patient.myPatient.PatientCheckItemListFragment target, Bundle state) {
    state.putLong(BASE_KEY + "code", target.code);
    state.putLong(BASE_KEY + "body_id", target.body_id);
  }

  public static void restoreInstanceState(zj.health.fjzl.bjsy.activitys.patient.myPatient.PatientCheckItemListFragment target, Bundle state) {
    // With no saved state the current values stay; a Bundle that lacks a key yields 0 from
    // getLong.
    if (state == null) {
      return;
    }
    target.code = state.getLong(BASE_KEY + "code");
    target.body_id = state.getLong(BASE_KEY + "body_id");
  }
}
