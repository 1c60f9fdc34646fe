/*
 * Saves and restores the activity's name, id and position in a Bundle. Each value is stored under
 * BASE_KEY plus the field name, so the entries cannot clash with other keys in the same Bundle.
 */
package zj.health.fjzl.bjsy.activitys.contact.notice;

import android.os.Bundle;

final class NoticeListUserActivity$$Icicle {
  private static final String BASE_KEY = "zj.health.fjzl.bjsy.activitys.contact.notice.NoticeListUserActivity$$Icicle.";

  private NoticeListUserActivity$$Icicle() {
  }

  public static void saveInstanceState(NoticeListUserActivity target, Bundle outState) {
    outState.putString(BASE_KEY + "name", target.name);
    outState.putLong(BASE_KEY + "id", target.id);
    outState.putInt(BASE_KEY + "position", target.position);
  }

  public static void restoreInstanceState(NoticeListUserActivity target, Bundle savedInstanceState) {
    // With no saved Bundle the fields keep whatever values they already hold.
    if (savedInstanceState == null) {
      return;
    }
    target.name = savedInstanceState.getString(BASE_KEY + "name");
    // Bundle.getLong and getInt return 0 for an absent key, so a Bundle lacking these entries
    // yields id 0 and position 0.
    target.id = savedInstanceState.getLong(BASE_KEY + "id");
    target.position = savedInstanceState.getInt(BASE_KEY + "position");
  }
}
