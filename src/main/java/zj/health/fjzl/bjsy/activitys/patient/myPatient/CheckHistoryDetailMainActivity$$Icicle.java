/*
 * Saves and restores the four extra fields of CheckHistoryDetailMainActivity in a Bundle, using
 * keys prefixed with BASE_KEY so they do not clash with other entries. restoreInstanceState does
 * nothing for a null bundle, as on a first launch. A bundle without these keys gives null for both
 * strings and 0 for both ids.
 */
package zj.health.fjzl.bjsy.activitys.patient.myPatient;

import android.os.Bundle;

final class CheckHistoryDetailMainActivity$$Icicle {
  private static final String BASE_KEY = "zj.health.fjzl.bjsy.activitys.patient.myPatient.CheckHistoryDetailMainActivity$$Icicle.";

  private CheckHistoryDetailMainActivity$$Icicle() {
  }

  public static void saveInstanceState(CheckHistoryDetailMainActivity target, Bundle state) {
    state.putString(BASE_KEY + "type", target.type);
    state.putString(BASE_KEY + "name", target.name);
    state.putLong(BASE_KEY + "patient_id", target.patient_id);
    state.putLong(BASE_KEY + "id", target.id);
  }

  public static void restoreInstanceState(CheckHistoryDetailMainActivity target, Bundle state) {
    if (state == null) {
      return;
    }
    target.type = state.getString(BASE_KEY + "type");
    target.name = state.getString(BASE_KEY + "name");
    target.patient_id = state.getLong(BASE_KEY + "patient_id");
    target.id = state.getLong(BASE_KEY + "id");
  }
}
