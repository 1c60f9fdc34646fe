/*
 * Saves and restores three RegisterInfoActivity fields in a Bundle: faculty_id, schedul_type and
 * gh_type. Each is stored under BASE_KEY plus the field name, so a recreated activity gets back
 * the chosen faculty and the two type codes.
 */
package zj.health.fjzl.bjsy.activitys.patient.myPatient;

import android.os.Bundle;

final class RegisterInfoActivity$$Icicle {
  private static final String BASE_KEY = "zj.health.fjzl.bjsy.activitys.patient.myPatient.RegisterInfoActivity$$Icicle.";

  public static void saveInstanceState(zj.health.fjzl.bjsy.activitys.patient.myPatient.RegisterInfoActivity target, Bundle outState) {
    outState.putLong(BASE_KEY + "faculty_id", target.faculty_id);
    outState.putString(BASE_KEY + "schedul_type", target.schedul_type);
    outState.putString(BASE_KEY + "gh_type", target.gh_type);
  }

  public static void restoreInstanceState(zj.health.fjzl.bjsy.activitys.patient.myPatient.RegisterInfoActivity target, Bundle savedInstanceState) {
    // A null bundle means there is nothing to restore, so the fields keep their initial values.
    if (savedInstanceState == null) {
      return;
    }
    target.faculty_id = savedInstanceState.getLong(BASE_KEY + "faculty_id");
    target.schedul_type = savedInstanceState.getString(BASE_KEY + "schedul_type");
    target.gh_type = savedInstanceState.getString(BASE_KEY + "gh_type");
  }

  private RegisterInfoActivity$$Icicle() {
  }
}
