/*
 * Saves MedicalHistoryFragment's patient_id into a Bundle and reads it back, under a key made of
 * the class-qualified BASE_KEY prefix followed by the field name.
 */
package zj.health.fjzl.bjsy.activitys.patient.myPatient;

import android.os.Bundle;

final class MedicalHistoryFragment$$Icicle {
  private MedicalHistoryFragment$$Icicle() {
  }

  private static final java.lang.String BASE_KEY = "zj.health.fjzl.bjsy.activitys.patient.myPatient.MedicalHistoryFragment$$Icicle.";

  public static void saveInstanceState(zj.health.fjzl.bjsy.activitys.patient.myPatient.MedicalHistoryFragment target, Bundle state) {
    state.putLong(BASE_KEY + "patient_id", target.patient_id);
  }

  /**
   * A null Bundle, as on first creation, returns early and leaves patient_id untouched. A Bundle
   * that lacks the key reads back as 0.
   */
  public static void restoreInstanceState(zj.health.fjzl.bjsy.activitys.patient.myPatient.MedicalHistoryFragment target, Bundle state) {
    if (state == null) {
      return;
    }
    target.patient_id = state.getLong(BASE_KEY + "patient_id");
  }
}
