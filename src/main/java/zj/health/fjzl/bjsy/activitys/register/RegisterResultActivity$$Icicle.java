/*
 * Saves the four string fields of a RegisterResultActivity into a Bundle and restores them, keying
 * each under a class-specific prefix so they cannot clash with other entries in the same Bundle.
 */
package zj.health.fjzl.bjsy.activitys.register;

import android.os.Bundle;

final class RegisterResultActivity$$Icicle {
  /**
   * For example, name is stored under BASE_KEY + "name". Save and restore must build identical
   * keys or restored fields come back null.
   */
  private static final String BASE_KEY = "zj.health.fjzl.bjsy.activitys.register.RegisterResultActivity$$Icicle.";

  private RegisterResultActivity$$Icicle() {
  }

  public static void saveInstanceState(RegisterResultActivity target, Bundle outState) {
    outState.putString(BASE_KEY + "name", target.name);
    outState.putString(BASE_KEY + "card", target.card);
    outState.putString(BASE_KEY + "date", target.date);
    outState.putString(BASE_KEY + "time", target.time);
  }

  public static void restoreInstanceState(RegisterResultActivity target, Bundle savedInstanceState) {
    // A null bundle leaves every field at its current value.
    if (savedInstanceState == null) {
      return;
    }
    target.name = savedInstanceState.getString(BASE_KEY + "name");
    target.card = savedInstanceState.getString(BASE_KEY + "card");
    target.date = savedInstanceState.getString(BASE_KEY + "date");
    target.time = savedInstanceState.getString(BASE_KEY + "time");
  }
}
