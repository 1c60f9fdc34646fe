/*
 * Writes the four fields of MyEducationEditActivity into a Bundle and reads them back. Every key
 * is prefixed with BASE_KEY so these entries stay apart from others in the same bundle.
 */
package zj.health.fjzl.bjsy.activitys.patient.myPatient;

import android.os.Bundle;

final class MyEducationEditActivity$$Icicle {
  private static final java.lang.String BASE_KEY = "zj.health.fjzl.bjsy.activitys.patient.myPatient.MyEducationEditActivity$$Icicle.";

  private MyEducationEditActivity$$Icicle() {
  }

  public static void saveInstanceState(zj.health.fjzl.bjsy.activitys.patient.myPatient.MyEducationEditActivity target, Bundle state) {
    state.putLong(BASE_KEY + "id", target.id);
    state.putLong(BASE_KEY + "patient_id", target.patient_id);
    state.putString(BASE_KEY + "content", target.content);
    state.putString(BASE_KEY + "title", target.title);
  }

  public static void restoreInstanceState(zj.health.fjzl.bjsy.activitys.patient.myPatient.MyEducationEditActivity target, Bundle state) {
    // A null bundle means there is no earlier state, so the fields keep their current values.
    if (state == null) {
      return;
    }
    // In a non-null bundle, a missing key reads back as 0 for the longs and null for the strings.
    target.id = state.getLong(BASE_KEY + "id");
    target.patient_id = state.getLong(BASE_KEY + "patient_id");
    target.content = state.getString(BASE_KEY + "content");
    target.title = state.getString(BASE_KEY + "title");
  }
}
