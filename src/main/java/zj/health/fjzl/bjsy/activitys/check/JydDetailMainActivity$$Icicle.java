/*
 * Copies target.model into a Bundle as a Serializable and reads it back, under a key built from
 * BASE_KEY plus "model". Restoring casts the value to JydModel, and a Bundle without that key
 * yields null.
 */
package zj.health.fjzl.bjsy.activitys.check;

import android.os.Bundle;

/**
 * Saves and restores model under a BASE_KEY-prefixed key. A null state leaves it unchanged.
 */
final class JydDetailMainActivity$$Icicle {
  private static final String BASE_KEY = "zj.health.fjzl.bjsy.activitys.check.JydDetailMainActivity$$Icicle.";

  private JydDetailMainActivity$$Icicle() {}

  public static void saveInstanceState(JydDetailMainActivity target, Bundle state) {
    state.putSerializable(BASE_KEY + "model", target.model);
  }

  public static void restoreInstanceState(JydDetailMainActivity target, Bundle state) {
    if (state == null) {
      return;
    }
    target.model = (zj.health.fjzl.bjsy.activitys.check.model.JydModel) state.getSerializable(BASE_KEY + "model");
  }
}
