/*
 * Writes the fragment's pending delete id and its urls array into a Bundle under BASE_KEY-prefixed
 * keys and reads them back. This way a long-press selection and the urls outlive recreation of the
 * fragment.
 */
package zj.health.fjzl.bjsy.activitys.patient;

import android.os.Bundle;

/** Automatically generated icicle. */
final class PatientMyPatientListFragment$$Icicle {
  private PatientMyPatientListFragment$$Icicle() { }
  private static final String BASE_KEY = "zj.health.fjzl.bjsy.activitys.patient.PatientMyPatientListFragment$$Icicle.";

  public static void saveInstanceState(zj.health.fjzl.bjsy.activitys.patient.PatientMyPatientListFragment target, Bundle state) {
    state.putLong(BASE_KEY + "delete_id", target.delete_id);
    state.putStringArray(BASE_KEY + "urls", target.urls);
  }

  public static void restoreInstanceState(zj.health.fjzl.bjsy.activitys.patient.PatientMyPatientListFragment target, Bundle state) {
    // A null Bundle changes nothing. A Bundle without the keys gives 0 for delete_id and null for
    // urls.
    if (state != null) {
      target.delete_id = (long) state.getLong(BASE_KEY + "delete_id");
      target.urls = state.getStringArray(BASE_KEY + "urls");
    }
  }
}
