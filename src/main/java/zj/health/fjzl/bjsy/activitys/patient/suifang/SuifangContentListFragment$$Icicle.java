/*
 * Writes a SuifangContentListFragment's id into a Bundle under a BASE_KEY-prefixed key and reads
 * it back. On restore, a null Bundle leaves id unchanged and a missing key gives 0.
 */
package zj.health.fjzl.bjsy.activitys.patient.suifang;

import android.os.Bundle;

final class SuifangContentListFragment$$Icicle {
  private static final String BASE_KEY = "zj.health.fjzl.bjsy.activitys.patient.suifang.SuifangContentListFragment$$Icicle.";

  private SuifangContentListFragment$$Icicle() { }

  public static void saveInstanceState(SuifangContentListFragment target, Bundle state) {
    state.putLong(BASE_KEY + "id", target.id);
  }

  public static void restoreInstanceState(SuifangContentListFragment target, Bundle state) {
    if (state == null) {
      return;
    }
    target.id = state.getLong(BASE_KEY + "id");
  }
}
