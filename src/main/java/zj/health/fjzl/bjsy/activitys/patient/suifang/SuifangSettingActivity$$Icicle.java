/*
 * Writes the activity's day count and its bah, leave_time and phone strings into a Bundle and
 * reads them back, each under BASE_KEY plus the field name, so the save and restore keys must stay
 * identical.
 */
package zj.health.fjzl.bjsy.activitys.patient.suifang;

import android.os.Bundle;

/**
 * Helper for saving and restoring the instance state.
 */
final class SuifangSettingActivity$$Icicle {
  // Keys for written data.
  private static final String BASE_KEY = "zj.health.fjzl.bjsy.activitys.patient.suifang.SuifangSettingActivity$$Icicle.";

  private SuifangSettingActivity$$Icicle() {
  }

  public static void saveInstanceState(zj.health.fjzl.bjsy.activitys.patient.suifang.SuifangSettingActivity target, Bundle outState) {
    int i = target.day;
    outState.putInt(BASE_KEY + "day", i);
    java.lang.String string0 = target.bah;
    outState.putString(BASE_KEY + "bah", string0);
    java.lang.String string1 = target.leave_time;
    outState.putString(BASE_KEY + "leave_time", string1);
    java.lang.String string2 = target.phone;
    outState.putString(BASE_KEY + "phone", string2);
  }

  public static void restoreInstanceState(zj.health.fjzl.bjsy.activitys.patient.suifang.SuifangSettingActivity target, Bundle savedInstanceState) {
    // A null bundle means a fresh start, so the fields keep their current values; a bundle without
    // these keys sets day to 0 and the strings to null.
    if (savedInstanceState == null) return;
    target.day = savedInstanceState.getInt(BASE_KEY + "day");
    target.bah = savedInstanceState.getString(BASE_KEY + "bah");
    target.leave_time = savedInstanceState.getString(BASE_KEY + "leave_time");
    target.phone = savedInstanceState.getString(BASE_KEY + "phone");
  }
}
