/*
 * Saves id, is_next and patient_id of an EducationNextClassListFragment in a Bundle under
 * BASE_KEY-prefixed keys and restores them into the same fields, doing nothing when the Bundle is
 * null.
 */
package zj.health.fjzl.bjsy.activitys.patient.myPatient;

import android.os.Bundle;

final class EducationNextClassListFragment$$Icicle {
  private EducationNextClassListFragment$$Icicle() {
  }

  private static final String BASE_KEY = "zj.health.fjzl.bjsy.activitys.patient.myPatient.EducationNextClassListFragment$$Icicle.";

  public static void saveInstanceState(final zj.health.fjzl.bjsy.activitys.patient.myPatient.EducationNextClassListFragment target, Bundle state) {
    state.putLong(BASE_KEY + "id", target.id);
    state.putString(BASE_KEY + "is_next", target.is_next);
    state.putLong(BASE_KEY + "patient_id", target.patient_id);
  }

  public static void restoreInstanceState(final zj.health.fjzl.bjsy.activitys.patient.myPatient.EducationNextClassListFragment target, Bundle state) {
    // On a fresh fragment the state is null and the argument values stand.
    if (state != null) {
      target.id = state.getLong(BASE_KEY + "id");
      target.is_next = state.getString(BASE_KEY + "is_next");
      target.patient_id = state.getLong(BASE_KEY + "patient_id");
    }
  }
}
