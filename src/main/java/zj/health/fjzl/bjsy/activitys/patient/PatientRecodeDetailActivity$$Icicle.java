/*
 * Writes the activity's auto_id and bah into a Bundle under BASE_KEY-prefixed keys and reads them
 * back, so the detail request can be sent again after recreation. A null Bundle changes nothing on
 * restore, and missing keys give null.
 */
package zj.health.fjzl.bjsy.activitys.patient;

import android.os.Bundle;

/** Automatically generated icicle. */
final class PatientRecodeDetailActivity$$Icicle {
  private PatientRecodeDetailActivity$$Icicle() { }
  private static final String BASE_KEY = "zj.health.fjzl.bjsy.activitys.patient.PatientRecodeDetailActivity$$Icicle.";

  public static void saveInstanceState(zj.health.fjzl.bjsy.activitys.patient.PatientRecodeDetailActivity target, Bundle state) {
    state.putString(BASE_KEY + "auto_id", target.auto_id);
    state.putString(BASE_KEY + "bah", target.bah);
  }

  public static void restoreInstanceState(zj.health.fjzl.bjsy.activitys.patient.PatientRecodeDetailActivity target, Bundle state) {
    if (state != null) {
      target.auto_id = state.getString(BASE_KEY + "auto_id");
      target.bah = state.getString(BASE_KEY + "bah");
    }
  }
}
