/*
 * Stores bah in a Bundle under BASE_KEY plus "bah" and restores it from the same key.
 */
package zj.health.fjzl.bjsy.activitys.patient;

import android.os.Bundle;

final class ManagePatientFullCheckActivity$$Icicle {
  private static final java.lang.String BASE_KEY = "zj.health.fjzl.bjsy.activitys.patient.ManagePatientFullCheckActivity$$Icicle.";

  private ManagePatientFullCheckActivity$$Icicle() {
  }

  public static void saveInstanceState(zj.health.fjzl.bjsy.activitys.patient.ManagePatientFullCheckActivity target, android.os.Bundle state) {
    state.putString(BASE_KEY + "bah", target.bah);
  }

  public static void restoreInstanceState(zj.health.fjzl.bjsy.activitys.patient.ManagePatientFullCheckActivity target, android.os.Bundle state) {
    // A null bundle leaves bah as extra injection set it, so both lists still get built from the
    // intent's value.
    if (state == null) {
      return;
    }
    target.bah = state.getString(BASE_KEY + "bah");
  }
}
