/*
 * Writes the detail activity's five String fields into a Bundle and reads them back, prefixing
 * each key with BASE_KEY so they stay apart from other entries in the same Bundle. Both methods
 * must use identical key strings for a value to round-trip.
 */
package zj.health.fjzl.bjsy.activitys.patient;

import android.os.Bundle;

// Generated code from Icicle. Do not modify!
final class PatientFullCheckJyDetailActivity$$Icicle {
  /**
   * The full class name plus a dot; bah, for example, is stored under this prefix followed by
   * "bah".
   */
  private static final String BASE_KEY = "zj.health.fjzl.bjsy.activitys.patient.PatientFullCheckJyDetailActivity$$Icicle.";

  private PatientFullCheckJyDetailActivity$$Icicle() {
  }

  public static void saveInstanceState(PatientFullCheckJyDetailActivity target, Bundle bundle) {
    bundle.putString(BASE_KEY + "bah", target.bah);
    bundle.putString(BASE_KEY + "auto_id", target.auto_id);
    bundle.putString(BASE_KEY + "examinaim", target.examinaim);
    bundle.putString(BASE_KEY + "diagnistic", target.diagnistic);
    bundle.putString(BASE_KEY + "check_time", target.check_time);
  }

  public static void restoreInstanceState(PatientFullCheckJyDetailActivity target, Bundle bundle) {
    // A null bundle leaves all five fields unchanged.
    if (bundle == null) {
      return;
    }
    // A non-null bundle that lacks a key sets that field to null through Bundle.getString.
    target.bah = bundle.getString(BASE_KEY + "bah");
    target.auto_id = bundle.getString(BASE_KEY + "auto_id");
    target.examinaim = bundle.getString(BASE_KEY + "examinaim");
    target.diagnistic = bundle.getString(BASE_KEY + "diagnistic");
    target.check_time = bundle.getString(BASE_KEY + "check_time");
  }
}
