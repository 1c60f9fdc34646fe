/*
 * Saves and restores the activity's id, select_flag and position fields in a Bundle. The keys are
 * prefixed with the full class name so they do not collide with other entries.
 */
package zj.health.fjzl.bjsy.activitys.contact.notice;

import android.os.Bundle;

final class NoticeListDeleteUserActivity$$Icicle {
  private static final String BASE_KEY = "zj.health.fjzl.bjsy.activitys.contact.notice.NoticeListDeleteUserActivity$$Icicle.";

  private NoticeListDeleteUserActivity$$Icicle() {
  }

  public static void saveInstanceState(NoticeListDeleteUserActivity target, Bundle state) {
    state.putLong(BASE_KEY + "id", target.id);
    state.putInt(BASE_KEY + "select_flag", target.select_flag);
    state.putInt(BASE_KEY + "position", target.position);
  }

  public static void restoreInstanceState(NoticeListDeleteUserActivity target, Bundle state) {
    // A null bundle means there is no saved state, so the fields keep the values they already
    // hold.
    if (state == null) {
      return;
    }
    target.id = state.getLong(BASE_KEY + "id");
    target.select_flag = state.getInt(BASE_KEY + "select_flag");
    target.position = state.getInt(BASE_KEY + "position");
  }
}
