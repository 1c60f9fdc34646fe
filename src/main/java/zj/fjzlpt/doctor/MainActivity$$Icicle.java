/*
 * Saves and restores MainActivity.position in a Bundle under a key prefixed with this class's
 * name, which needs the field readable within the package. Restoring from a null bundle leaves the
 * field unchanged.
 */
package zj.fjzlpt.doctor;

import android.os.Bundle;

final class MainActivity$$Icicle {
  private MainActivity$$Icicle() {
  }

  private static final String BASE_KEY = "zj.fjzlpt.doctor.MainActivity$$Icicle.";

  public static void saveInstanceState(MainActivity target, Bundle outState) {
    outState.putInt(BASE_KEY + "position", target.position);
  }

  public static void restoreInstanceState(MainActivity target, Bundle savedInstanceState) {
    if (savedInstanceState == null) {
      return;
    }
    target.position = savedInstanceState.getInt(BASE_KEY + "position");
  }
}
