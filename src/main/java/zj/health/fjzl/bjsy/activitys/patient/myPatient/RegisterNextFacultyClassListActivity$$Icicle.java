/*
 * Saves and restores the id, name and flag fields of RegisterNextFacultyClassListActivity in a
 * Bundle, keyed by BASE_KEY plus the field name. Restore does nothing for a null bundle, and a key
 * missing from a non-null bundle yields 0 or null.
 */
package zj.health.fjzl.bjsy.activitys.patient.myPatient;

import android.os.Bundle;

final class RegisterNextFacultyClassListActivity$$Icicle {
  private static final String BASE_KEY = "zj.health.fjzl.bjsy.activitys.patient.myPatient.RegisterNextFacultyClassListActivity$$Icicle.";

  public static void saveInstanceState(zj.health.fjzl.bjsy.activitys.patient.myPatient.RegisterNextFacultyClassListActivity target, Bundle outState) {
    outState.putLong(BASE_KEY + "id", target.id);
    outState.putString(BASE_KEY + "name", target.name);
    outState.putInt(BASE_KEY + "flag", target.flag);
  }

  public static void restoreInstanceState(zj.health.fjzl.bjsy.activitys.patient.myPatient.RegisterNextFacultyClassListActivity target, Bundle savedInstanceState) {
    if (savedInstanceState == null) {
      return;
    }
    target.id = savedInstanceState.getLong(BASE_KEY + "id");
    target.name = savedInstanceState.getString(BASE_KEY + "name");
    target.flag = savedInstanceState.getInt(BASE_KEY + "flag");
  }

  private RegisterNextFacultyClassListActivity$$Icicle() {
  }
}
