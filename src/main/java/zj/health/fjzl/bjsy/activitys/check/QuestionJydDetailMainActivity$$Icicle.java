/*
 * Saves target.id into a Bundle and restores it later, under a key prefixed with this class's full
 * name so it cannot collide with other entries in the same bundle.
 */
package zj.health.fjzl.bjsy.activitys.check;

import android.os.Bundle;

final class QuestionJydDetailMainActivity$$Icicle {
  private static final String BASE_KEY = "zj.health.fjzl.bjsy.activitys.check.QuestionJydDetailMainActivity$$Icicle.";

  private QuestionJydDetailMainActivity$$Icicle() {}

  public static void saveInstanceState(QuestionJydDetailMainActivity target, Bundle state) {
    state.putString(BASE_KEY + "id", target.id);
  }

  public static void restoreInstanceState(QuestionJydDetailMainActivity target, Bundle state) {
    // A null bundle means there is no saved state, so id keeps its current value.
    if (state == null) {
      return;
    }
    target.id = state.getString(BASE_KEY + "id");
  }
}
