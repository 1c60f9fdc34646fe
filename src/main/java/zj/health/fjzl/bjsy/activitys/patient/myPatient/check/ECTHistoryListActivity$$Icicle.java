/*
 * Saves the activity's history and url fields into a Bundle and reads them back, so the two
 * strings survive the activity being recreated; restore ignores a null bundle and leaves the
 * fields as they are.
 */
package zj.health.fjzl.bjsy.activitys.patient.myPatient.check;

import android.os.Bundle;

final class ECTHistoryListActivity$$Icicle {
  /**
   * Every key is this prefix plus the field name, e.g. BASE_KEY + "url", so the entries cannot
   * clash with other keys in the same bundle.
   */
  private static final String BASE_KEY = "zj.health.fjzl.bjsy.activitys.patient.myPatient.check.ECTHistoryListActivity$$Icicle.";

  private ECTHistoryListActivity$$Icicle() {
  }

  public static void saveInstanceState(ECTHistoryListActivity target, Bundle state) {
    state.putString(BASE_KEY + "history", target.history);
    state.putString(BASE_KEY + "url", target.url);
  }

  public static void restoreInstanceState(ECTHistoryListActivity target, Bundle state) {
    if (state == null) {
      return;
    }
    // getString yields null for an absent key, so a bundle without these entries clears the
    // fields.
    target.history = state.getString(BASE_KEY + "history");
    target.url = state.getString(BASE_KEY + "url");
  }
}
