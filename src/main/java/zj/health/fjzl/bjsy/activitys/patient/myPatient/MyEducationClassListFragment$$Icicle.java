package zj.health.fjzl.bjsy.activitys.patient.myPatient;

import android.os.Bundle;

final class MyEducationClassListFragment$$Icicle {
  /**
   * The prefix keeps these keys apart from other entries in the same Bundle.
   */
  private static final String BASE_KEY = "zj.health.fjzl.bjsy.activitys.patient.myPatient.MyEducationClassListFragment$$Icicle.";

  private MyEducationClassListFragment$$Icicle() {
  }

  public static void saveInstanceState(zj.health.fjzl.bjsy.activitys.patient.myPatient.MyEducationClassListFragment target, Bundle outState) {
    outState.putLong(BASE_KEY + "patient_id", target.patient_id);
    // Saving delete_id and poistion lets a dialog choice or edit result that arrives after
    // recreation still reach the same row.
    outState.putLong(BASE_KEY + "delete_id", target.delete_id);
    outState.putInt(BASE_KEY + "poistion", target.poistion);
  }

  public static void restoreInstanceState(zj.health.fjzl.bjsy.activitys.patient.myPatient.MyEducationClassListFragment target, Bundle savedInstanceState) {
    // First start: the fields keep their current values.
    if (savedInstanceState == null) {
      return;
    }
    target.patient_id = savedInstanceState.getLong(BASE_KEY + "patient_id");
    target.delete_id = savedInstanceState.getLong(BASE_KEY + "delete_id");
    target.poistion = savedInstanceState.getInt(BASE_KEY + "poistion");
  }
}
