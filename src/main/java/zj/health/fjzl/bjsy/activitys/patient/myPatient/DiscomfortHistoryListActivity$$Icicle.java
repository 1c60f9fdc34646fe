/*
 * Writes the activity's patient_id into a Bundle and reads it back. Both directions use one key,
 * BASE_KEY followed by "patient_id", so saving and restoring always agree.
 */
package zj.health.fjzl.bjsy.activitys.patient.myPatient;

import android.os.Bundle;

final class DiscomfortHistoryListActivity$$Icicle {

  private static final String BASE_KEY = "zj.health.fjzl.bjsy.activitys.patient.myPatient.DiscomfortHistoryListActivity$$Icicle.";

  private DiscomfortHistoryListActivity$$Icicle() {}

  public static void saveInstanceState(final DiscomfortHistoryListActivity target, final Bundle outState) {
    outState.putLong(BASE_KEY + "patient_id", target.patient_id);
  }

  public static void restoreInstanceState(final DiscomfortHistoryListActivity target, final Bundle savedInstanceState) {
    // A null bundle, as on first creation, leaves the field untouched.
    if (savedInstanceState == null) {
      return;
    }
    // Bundle.getLong yields 0 when the key is absent, so a bundle saved without it sets patient_id
    // to 0.
    target.patient_id = savedInstanceState.getLong(BASE_KEY + "patient_id");
  }
}
