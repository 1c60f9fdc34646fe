/*
 * Stores the keyword and hospital_id of DrugSearchListActivity in a Bundle under BASE_KEY-prefixed
 * keys and reads them back.
 */
package zj.health.fjzl.bjsy.activitys.drug;

import android.os.Bundle;

final class DrugSearchListActivity$$Icicle {
  private static final String BASE_KEY = "zj.health.fjzl.bjsy.activitys.drug.DrugSearchListActivity$$Icicle.";

  private DrugSearchListActivity$$Icicle() {
  }

  public static void saveInstanceState(zj.health.fjzl.bjsy.activitys.drug.DrugSearchListActivity target, Bundle state) {
    state.putString(BASE_KEY + "keyword", target.keyword);
    state.putLong(BASE_KEY + "hospital_id", target.hospital_id);
  }

  public static void restoreInstanceState(zj.health.fjzl.bjsy.activitys.drug.DrugSearchListActivity target, Bundle state) {
    // A null bundle changes nothing, while missing keys give a null keyword and a hospital_id of
    // 0.
    if (state == null) {
      return;
    }
    target.keyword = state.getString(BASE_KEY + "keyword");
    target.hospital_id = state.getLong(BASE_KEY + "hospital_id");
  }
}
