/*
 * Saves the list fragment's bah field into a Bundle under BASE_KEY plus "bah", and reads it back.
 */
package zj.health.fjzl.bjsy.activitys.patient;

import android.os.Bundle;

// Generated code from Icicle. Do not modify!
final class PatientFullCheckJyListFragment$$Icicle {
  private static final String BASE_KEY = "zj.health.fjzl.bjsy.activitys.patient.PatientFullCheckJyListFragment$$Icicle.";

  private PatientFullCheckJyListFragment$$Icicle() {
  }

  public static void saveInstanceState(PatientFullCheckJyListFragment target, Bundle bundle) {
    bundle.putString(BASE_KEY + "bah", target.bah);
  }

  public static void restoreInstanceState(PatientFullCheckJyListFragment target, Bundle bundle) {
    // A null bundle keeps bah as it is; a bundle without the key sets bah to null.
    if (bundle == null) {
      return;
    }
    target.bah = bundle.getString(BASE_KEY + "bah");
  }
}
