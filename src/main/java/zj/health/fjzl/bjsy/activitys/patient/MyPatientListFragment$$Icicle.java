/*
 * Saves the fragment's urls array into a Bundle under a class-prefixed key and reads it back.
 * Restore does nothing on a null Bundle, and an absent key yields null.
 */
package zj.health.fjzl.bjsy.activitys.patient;

import android.os.Bundle;

final class MyPatientListFragment$$Icicle {
  private static final String BASE_KEY = "zj.health.fjzl.bjsy.activitys.patient.MyPatientListFragment$$Icicle.";

  private MyPatientListFragment$$Icicle() {}

  public static void saveInstanceState(MyPatientListFragment target, Bundle outState) {
    outState.putStringArray(BASE_KEY + "urls", target.urls);
  }

  public static void restoreInstanceState(MyPatientListFragment target, Bundle state) {
    if (state == null) {
      return;
    }
    target.urls = state.getStringArray(BASE_KEY + "urls");
  }
}
