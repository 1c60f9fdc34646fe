/*
 * Copies user_name and user_phone of PasswordSettingActivity into a Bundle and back, under keys
 * that start with the class-qualified BASE_KEY; restoring from a null bundle returns early and
 * leaves both fields as they are.
 */
package zj.health.fjzl.bjsy.activitys.user;

import android.os.Bundle;

final class PasswordSettingActivity$$Icicle {
  private static final String BASE_KEY = "zj.health.fjzl.bjsy.activitys.user.PasswordSettingActivity$$Icicle.";

  private PasswordSettingActivity$$Icicle() {}

  public static void saveInstanceState(PasswordSettingActivity target, Bundle state) {
    state.putString(BASE_KEY + "user_name", target.user_name);
    state.putString(BASE_KEY + "user_phone", target.user_phone);
  }

  public static void restoreInstanceState(PasswordSettingActivity target, Bundle state) {
    if (state == null) {
      return;
    }
    target.user_name = state.getString(BASE_KEY + "user_name");
    target.user_phone = state.getString(BASE_KEY + "user_phone");
  }
}
