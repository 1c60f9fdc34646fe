/*
 * Stores MyEducationDetailActivity's patient_id, id, name and content in a Bundle under
 * BASE_KEY-prefixed keys and reads them back. This way the shown text and the id to send survive
 * recreation.
 */
package zj.health.fjzl.bjsy.activitys.patient.myPatient;

import android.os.Bundle;

final class MyEducationDetailActivity$$Icicle {
  private static final String BASE_KEY = "zj.health.fjzl.bjsy.activitys.patient.myPatient.MyEducationDetailActivity$$Icicle.";

  private MyEducationDetailActivity$$Icicle() {
  }

  public static void saveInstanceState(zj.health.fjzl.bjsy.activitys.patient.myPatient.MyEducationDetailActivity target, Bundle outState) {
    outState.putLong(BASE_KEY + "patient_id", target.patient_id);
    outState.putLong(BASE_KEY + "id", target.id);
    outState.putString(BASE_KEY + "name", target.name);
    outState.putString(BASE_KEY + "content", target.content);
  }

  public static void restoreInstanceState(zj.health.fjzl.bjsy.activitys.patient.myPatient.MyEducationDetailActivity target, Bundle savedInstanceState) {
    // A null bundle leaves all four fields untouched; otherwise a missing long reads as 0 and a
    // missing string as null.
    if (savedInstanceState == null) {
      return;
    }
    target.patient_id = savedInstanceState.getLong(BASE_KEY + "patient_id");
    target.id = savedInstanceState.getLong(BASE_KEY + "id");
    target.name = savedInstanceState.getString(BASE_KEY + "name");
    target.content = savedInstanceState.getString(BASE_KEY + "content");
  }
}
