/*
 * Saves a SuifangNextClassListActivity's id and name into a Bundle and reads them back. Keys carry
 * the BASE_KEY prefix so they stay apart from other entries.
 */
package zj.health.fjzl.bjsy.activitys.patient.suifang;

import android.os.Bundle;

final class SuifangNextClassListActivity$$Icicle {
  private static final String BASE_KEY = "zj.health.fjzl.bjsy.activitys.patient.suifang.SuifangNextClassListActivity$$Icicle.";

  private SuifangNextClassListActivity$$Icicle() { }

  public static void saveInstanceState(SuifangNextClassListActivity target, Bundle state) {
    state.putLong(BASE_KEY + "id", target.id);
    state.putString(BASE_KEY + "name", target.name);
  }

  public static void restoreInstanceState(SuifangNextClassListActivity target, Bundle state) {
    // A null Bundle leaves both fields as they were; a missing key gives 0 for id and null for
    // name.
    if (state == null) {
      return;
    }
    target.id = state.getLong(BASE_KEY + "id");
    target.name = state.getString(BASE_KEY + "name");
  }
}
