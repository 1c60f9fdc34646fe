/*
 * Saves GroupListAddUserActivity's id, position and select_flag into a Bundle and reads them back.
 * Each key is prefixed with this class's full name so it cannot clash with other entries in the
 * same Bundle.
 */
package zj.health.fjzl.bjsy.activitys.contact.group;

import android.os.Bundle;

final class GroupListAddUserActivity$$Icicle {
  private static final String BASE_KEY = "zj.health.fjzl.bjsy.activitys.contact.group.GroupListAddUserActivity$$Icicle.";

  private GroupListAddUserActivity$$Icicle() { }

  public static void saveInstanceState(GroupListAddUserActivity target, Bundle state) {
    state.putLong(BASE_KEY + "id", target.id);
    state.putInt(BASE_KEY + "position", target.position);
    state.putInt(BASE_KEY + "select_flag", target.select_flag);
  }

  public static void restoreInstanceState(GroupListAddUserActivity target, Bundle state) {
    // With no saved state the fields keep the values they already hold, such as injected extras.
    if (state == null) {
      return;
    }
    target.id = state.getLong(BASE_KEY + "id");
    target.position = state.getInt(BASE_KEY + "position");
    target.select_flag = state.getInt(BASE_KEY + "select_flag");
  }
}
