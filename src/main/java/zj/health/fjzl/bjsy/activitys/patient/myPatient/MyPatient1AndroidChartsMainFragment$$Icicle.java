/*
 * Keeps the fragment's screen height and width in a Bundle under keys prefixed with BASE_KEY. The
 * values are restored only when a bundle is given.
 */
package zj.health.fjzl.bjsy.activitys.patient.myPatient;

import android.os.Bundle;

final class MyPatient1AndroidChartsMainFragment$$Icicle {
  private static final java.lang.String BASE_KEY = "zj.health.fjzl.bjsy.activitys.patient.myPatient.MyPatient1AndroidChartsMainFragment$$Icicle.";

  private MyPatient1AndroidChartsMainFragment$$Icicle() {
  }

  public static void saveInstanceState(zj.health.fjzl.bjsy.activitys.patient.myPatient.MyPatient1AndroidChartsMainFragment target, Bundle state) {
    state.putInt(BASE_KEY + "height", target.height);
    state.putInt(BASE_KEY + "width", target.width);
  }

  public static void restoreInstanceState(zj.health.fjzl.bjsy.activitys.patient.myPatient.MyPatient1AndroidChartsMainFragment target, Bundle state) {
    if (state == null) {
      return;
    }
    // Missing keys in a non-null bundle give 0, until onViewCreated measures the display again.
    target.height = state.getInt(BASE_KEY + "height");
    target.width = state.getInt(BASE_KEY + "width");
  }
}
