/*
 * Saves GroupListUserActivity's id and position into a Bundle and restores them, under keys
 * prefixed with this class's full name.
 */
package zj.health.fjzl.bjsy.activitys.contact.group;

import android.os.Bundle;

final class GroupListUserActivity$$Icicle {
  private static final String BASE_KEY = "zj.health.fjzl.bjsy.activitys.contact.group.GroupListUserActivity$$Icicle.";

  private GroupListUserActivity$$Icicle() { }

  public static void saveInstanceState(GroupListUserActivity target, Bundle state) {
    state.putLong(BASE_KEY + "id", target.id);
    state.putInt(BASE_KEY + "position", target.position);
  }

  public static void restoreInstanceState(GroupListUserActivity target, Bundle state) {
    // A null Bundle leaves both fields unchanged. A Bundle without these keys yields 0 for each
    // field.
    if (state == null) {
      return;
    }
    target.id = state.getLong(BASE_KEY + "id");
    target.position = state.getInt(BASE_KEY + "position");
  }
}
