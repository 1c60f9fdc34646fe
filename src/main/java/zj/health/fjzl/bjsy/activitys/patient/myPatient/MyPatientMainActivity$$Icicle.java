/*
 * Saves and restores MyPatientMainActivity's urls and mark in a Bundle under keys that begin with
 * BASE_KEY. restoreInstanceState returns early on a null Bundle, as on a first launch, and leaves
 * the fields untouched. A Bundle without these keys sets both fields to null.
 */
package zj.health.fjzl.bjsy.activitys.patient.myPatient;

import android.os.Bundle;

final class MyPatientMainActivity$$Icicle {
  private MyPatientMainActivity$$Icicle() {
  }

  /**
   * Prefixing with the class's full name keeps these keys apart from other entries in the same
   * Bundle.
   */
  private static final String BASE_KEY = "zj.health.fjzl.bjsy.activitys.patient.myPatient.MyPatientMainActivity$$Icicle.";

  public static void saveInstanceState(zj.health.fjzl.bjsy.activitys.patient.myPatient.MyPatientMainActivity target, Bundle outState) {
    outState.putStringArray(BASE_KEY + "urls", target.urls);
    outState.putString(BASE_KEY + "mark", target.mark);
  }

  public static void restoreInstanceState(zj.health.fjzl.bjsy.activitys.patient.myPatient.MyPatientMainActivity target, Bundle savedInstanceState) {
    if (savedInstanceState == null) {
      return;
    }
    target.urls = (java.lang.String[]) savedInstanceState.getStringArray(BASE_KEY + "urls");
    target.mark = (java.lang.String) savedInstanceState.getString(BASE_KEY + "mark");
  }
}
