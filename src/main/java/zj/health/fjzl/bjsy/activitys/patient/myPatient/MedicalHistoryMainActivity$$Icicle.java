/*
 * Writes MedicalHistoryMainActivity's bah and patient_id into a Bundle and reads them back. Each
 * key is BASE_KEY followed by the field name.
 */
package zj.health.fjzl.bjsy.activitys.patient.myPatient;

import android.os.Bundle;

final class MedicalHistoryMainActivity$$Icicle {
  private MedicalHistoryMainActivity$$Icicle() {
  }

  private static final java.lang.String BASE_KEY = "zj.health.fjzl.bjsy.activitys.patient.myPatient.MedicalHistoryMainActivity$$Icicle.";

  public static void saveInstanceState(zj.health.fjzl.bjsy.activitys.patient.myPatient.MedicalHistoryMainActivity target, Bundle state) {
    state.putString(BASE_KEY + "bah", target.bah);
    state.putLong(BASE_KEY + "patient_id", target.patient_id);
  }

  /**
   * A null Bundle leaves both fields as they are. Missing keys give null for bah and 0 for
   * patient_id.
   */
  public static void restoreInstanceState(zj.health.fjzl.bjsy.activitys.patient.myPatient.MedicalHistoryMainActivity target, Bundle state) {
    if (state == null) {
      return;
    }
    target.bah = state.getString(BASE_KEY + "bah");
    target.patient_id = state.getLong(BASE_KEY + "patient_id");
  }
}
