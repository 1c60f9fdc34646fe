/*
 * Keeps MedicalIllnessHistoryFragment's bah in a Bundle under BASE_KEY plus the field name, and
 * reads it back from there.
 */
package zj.health.fjzl.bjsy.activitys.patient.myPatient;

import android.os.Bundle;

final class MedicalIllnessHistoryFragment$$Icicle {
  private MedicalIllnessHistoryFragment$$Icicle() {
  }

  private static final java.lang.String BASE_KEY = "zj.health.fjzl.bjsy.activitys.patient.myPatient.MedicalIllnessHistoryFragment$$Icicle.";

  public static void saveInstanceState(zj.health.fjzl.bjsy.activitys.patient.myPatient.MedicalIllnessHistoryFragment target, Bundle state) {
    state.putString(BASE_KEY + "bah", target.bah);
  }

  /**
   * A null Bundle changes nothing. A Bundle without the key sets bah to null.
   */
  public static void restoreInstanceState(zj.health.fjzl.bjsy.activitys.patient.myPatient.MedicalIllnessHistoryFragment target, Bundle state) {
    if (state == null) {
      return;
    }
    target.bah = state.getString(BASE_KEY + "bah");
  }
}
