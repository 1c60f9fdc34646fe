/*
 * Saves PatientRemarkActivity's patient_id and user_mark in a Bundle, and restores them from it,
 * under keys prefixed with this class's full name so they cannot clash with other entries.
 */
package zj.health.fjzl.bjsy.activitys.patient.myPatient;

import android.os.Bundle;

final class PatientRemarkActivity$$Icicle {
  private PatientRemarkActivity$$Icicle() { }

  public static void saveInstanceState(PatientRemarkActivity target, Bundle bundle) {
    bundle.putLong(BASE_KEY + "patient_id" , target.patient_id);
    bundle.putString(BASE_KEY + "user_mark" , target.user_mark);
  }

  public static void restoreInstanceState(PatientRemarkActivity target, Bundle bundle) {
    // A null bundle leaves the values set from the extras untouched.
    if (bundle == null) {
      return;
    }
    target.patient_id = bundle.getLong(BASE_KEY + "patient_id");
    target.user_mark = bundle.getString(BASE_KEY + "user_mark");
  }

  private static final String BASE_KEY = "zj.health.fjzl.bjsy.activitys.patient.myPatient.PatientRemarkActivity$$Icicle.";
}
