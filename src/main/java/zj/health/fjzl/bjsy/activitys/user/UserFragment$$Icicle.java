/*
 * Saves the fragment's flag and isShow booleans into a Bundle under BASE_KEY-prefixed keys and
 * reads them back; a null bundle leaves them unchanged, and a missing key reads as false.
 */
package zj.health.fjzl.bjsy.activitys.user;

import android.os.Bundle;

final class UserFragment$$Icicle {
  private static final String BASE_KEY = "zj.health.fjzl.bjsy.activitys.user.UserFragment$$Icicle.";

  private UserFragment$$Icicle() {}

  public static void saveInstanceState(UserFragment target, Bundle state) {
    state.putBoolean(BASE_KEY + "flag", target.flag);
    state.putBoolean(BASE_KEY + "isShow", target.isShow);
  }

  public static void restoreInstanceState(UserFragment target, Bundle state) {
    if (state == null) {
      return;
    }
    target.flag = state.getBoolean(BASE_KEY + "flag");
    target.isShow = state.getBoolean(BASE_KEY + "isShow");
  }
}
