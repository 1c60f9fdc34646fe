/*
 * Copies the fragment's class_id, relation_id and flag into a Bundle and back, under keys prefixed
 * with BASE_KEY.
 */
package zj.health.fjzl.bjsy.activitys.drug;

import android.os.Bundle;

final class DrugNextClassListFragment$$Icicle {
  private static final String BASE_KEY = "zj.health.fjzl.bjsy.activitys.drug.DrugNextClassListFragment$$Icicle.";

  /**
   * Only static helpers live here, so construction is blocked.
   */
  private DrugNextClassListFragment$$Icicle() {
  }

  public static void saveInstanceState(zj.health.fjzl.bjsy.activitys.drug.DrugNextClassListFragment target, Bundle state) {
    state.putLong(BASE_KEY + "class_id", target.class_id);
    state.putLong(BASE_KEY + "relation_id", target.relation_id);
    state.putInt(BASE_KEY + "flag", target.flag);
  }

  public static void restoreInstanceState(zj.health.fjzl.bjsy.activitys.drug.DrugNextClassListFragment target, Bundle state) {
    // A null bundle leaves all three fields unchanged, and a bundle lacking a key yields 0 for
    // that field.
    if (state == null) {
      return;
    }
    target.class_id = state.getLong(BASE_KEY + "class_id");
    target.relation_id = state.getLong(BASE_KEY + "relation_id");
    target.flag = state.getInt(BASE_KEY + "flag");
  }
}
