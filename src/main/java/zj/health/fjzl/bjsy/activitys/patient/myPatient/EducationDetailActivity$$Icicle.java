/*
 * Saves and restores the EducationDetailActivity fields patient_id, id, name, is_next and content
 * in a Bundle, under keys made of BASE_KEY plus the field name. content is the one field here that
 * is not an extra, so this is what keeps loaded text across a recreate.
 */
package zj.health.fjzl.bjsy.activitys.patient.myPatient;

import android.os.Bundle;

final class EducationDetailActivity$$Icicle {
  private EducationDetailActivity$$Icicle() {
  }

  private static final String BASE_KEY = "zj.health.fjzl.bjsy.activitys.patient.myPatient.EducationDetailActivity$$Icicle.";

  public static void saveInstanceState(final zj.health.fjzl.bjsy.activitys.patient.myPatient.EducationDetailActivity target, Bundle state) {
    state.putLong(BASE_KEY + "patient_id", target.patient_id);
    state.putLong(BASE_KEY + "id", target.id);
    state.putString(BASE_KEY + "name", target.name);
    state.putString(BASE_KEY + "is_next", target.is_next);
    state.putString(BASE_KEY + "content", target.content);
  }

  public static void restoreInstanceState(final zj.health.fjzl.bjsy.activitys.patient.myPatient.EducationDetailActivity target, Bundle state) {
    // A null state leaves every field as it is, so on a fresh start the injected values stand; a
    // key absent from a non-null Bundle reads back as 0 or null.
    if (state != null) {
      target.patient_id = state.getLong(BASE_KEY + "patient_id");
      target.id = state.getLong(BASE_KEY + "id");
      target.name = state.getString(BASE_KEY + "name");
      target.is_next = state.getString(BASE_KEY + "is_next");
      target.content = state.getString(BASE_KEY + "content");
    }
  }
}
