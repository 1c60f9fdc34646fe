/*
 * Writes the activity's url and illness_name fields into a Bundle and reads them back. Each key is
 * the field name appended to BASE_KEY, which keeps these entries apart from others in the same
 * bundle.
 */
package zj.health.fjzl.bjsy.activitys.nurse;

import android.os.Bundle;

final class NurseStepMainActivity$$Icicle {
  private static final java.lang.String BASE_KEY = "zj.health.fjzl.bjsy.activitys.nurse.NurseStepMainActivity$$Icicle.";

  private NurseStepMainActivity$$Icicle() {
  }

  public static void saveInstanceState(zj.health.fjzl.bjsy.activitys.nurse.NurseStepMainActivity target, android.os.Bundle state) {
    state.putString(BASE_KEY + "url", target.url);
    state.putString(BASE_KEY + "illness_name", target.illness_name);
  }

  public static void restoreInstanceState(zj.health.fjzl.bjsy.activitys.nurse.NurseStepMainActivity target, android.os.Bundle state) {
    // A null bundle returns at once and leaves both fields as they were, for example with the
    // values set by extra injection.
    if (state == null) {
      return;
    }
    target.url = state.getString(BASE_KEY + "url");
    target.illness_name = state.getString(BASE_KEY + "illness_name");
  }
}
