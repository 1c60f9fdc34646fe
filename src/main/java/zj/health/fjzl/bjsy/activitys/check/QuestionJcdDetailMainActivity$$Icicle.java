/*
 * Saves and restores QuestionJcdDetailMainActivity.id in a Bundle under a key prefixed with this
 * class's name, which keeps it apart from other entries in the same bundle.
 */
package zj.health.fjzl.bjsy.activitys.check;

import android.os.Bundle;

final class QuestionJcdDetailMainActivity$$Icicle {
  private QuestionJcdDetailMainActivity$$Icicle() { }

  private static final String BASE_KEY = "zj.health.fjzl.bjsy.activitys.check.QuestionJcdDetailMainActivity$$Icicle.";

  public static void saveInstanceState(zj.health.fjzl.bjsy.activitys.check.QuestionJcdDetailMainActivity target, Bundle outState) {
    outState.putString(BASE_KEY + "id", target.id);
  }

  public static void restoreInstanceState(zj.health.fjzl.bjsy.activitys.check.QuestionJcdDetailMainActivity target, Bundle state) {
    // A null bundle, as on a first start, leaves id unchanged.
    if (state == null) {
      return;
    }
    target.id = state.getString(BASE_KEY + "id");
  }
}
