/*
 * Keeps RemindVisitActivity's patient_id across recreation by storing it in a Bundle under
 * BASE_KEY plus "patient_id". Restoring from a null bundle leaves the field as it is, and a
 * missing key gives 0.
 */
package zj.health.fjzl.bjsy.activitys.patient.myPatient;

import android.os.Bundle;

final class RemindVisitActivity$$Icicle {
  private static final String BASE_KEY = "zj.health.fjzl.bjsy.activitys.patient.myPatient.RemindVisitActivity$$Icicle.";

  public static void saveInstanceState(zj.health.fjzl.bjsy.activitys.patient.myPatient.RemindVisitActivity target, Bundle outState) {
    outState.putLong(BASE_KEY + "patient_id", target.patient_id);
  }

  public static void restoreInstanceState(zj.health.fjzl.bjsy.activitys.patient.myPatient.RemindVisitActivity target, Bundle savedInstanceState) {
    if (savedInstanceState == null) {
      return;
    }
    target.patient_id = savedInstanceState.getLong(BASE_KEY + "patient_id");
  }

  private RemindVisitActivity$$Icicle() {
  }
}
