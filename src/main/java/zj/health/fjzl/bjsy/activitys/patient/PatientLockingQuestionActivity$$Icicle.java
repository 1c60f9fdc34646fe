/*
 * Writes the activity's chosen question id and its sign_psw string into a Bundle and reads them
 * back. Each value is stored under BASE_KEY followed by the field name, so both survive recreation
 * of the activity.
 */
package zj.health.fjzl.bjsy.activitys.patient;

import android.os.Bundle;

/** Automatically generated icicle. */
final class PatientLockingQuestionActivity$$Icicle {
  private PatientLockingQuestionActivity$$Icicle() { }
  private static final String BASE_KEY = "zj.health.fjzl.bjsy.activitys.patient.PatientLockingQuestionActivity$$Icicle.";

  public static void saveInstanceState(zj.health.fjzl.bjsy.activitys.patient.PatientLockingQuestionActivity target, Bundle state) {
    state.putInt(BASE_KEY + "qusetion_id", target.qusetion_id);
    state.putString(BASE_KEY + "sign_psw", target.sign_psw);
  }

  public static void restoreInstanceState(zj.health.fjzl.bjsy.activitys.patient.PatientLockingQuestionActivity target, Bundle state) {
    // A null Bundle leaves both fields as they were, and a Bundle without the keys gives 0 and
    // null.
    if (state != null) {
      target.qusetion_id = (int) state.getInt(BASE_KEY + "qusetion_id");
      target.sign_psw = state.getString(BASE_KEY + "sign_psw");
    }
  }
}
