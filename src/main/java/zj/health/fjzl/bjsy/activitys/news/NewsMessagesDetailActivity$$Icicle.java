/*
 * Saves and restores the detail activity's id, target and accect_name fields in a Bundle,
 * prefixing each key with this class's qualified name to keep them apart from other keys in the
 * same Bundle.
 */
package zj.health.fjzl.bjsy.activitys.news;

import android.os.Bundle;

final class NewsMessagesDetailActivity$$Icicle {
  private static final String BASE_KEY = "zj.health.fjzl.bjsy.activitys.news.NewsMessagesDetailActivity$$Icicle.";

  private NewsMessagesDetailActivity$$Icicle() {
  }

  public static void saveInstanceState(zj.health.fjzl.bjsy.activitys.news.NewsMessagesDetailActivity target, Bundle outState) {
    outState.putLong(BASE_KEY + "id", target.id);
    outState.putLong(BASE_KEY + "target", target.target);
    outState.putString(BASE_KEY + "accect_name", target.accect_name);
  }

  public static void restoreInstanceState(zj.health.fjzl.bjsy.activitys.news.NewsMessagesDetailActivity target, Bundle savedInstanceState) {
    // A null Bundle means there is no saved state, so the fields keep whatever values they already
    // hold.
    if (savedInstanceState == null) {
      return;
    }
    // getLong returns 0 for a missing key, so a Bundle without these entries sets id and target to
    // 0.
    target.id = savedInstanceState.getLong(BASE_KEY + "id");
    target.target = savedInstanceState.getLong(BASE_KEY + "target");
    target.accect_name = savedInstanceState.getString(BASE_KEY + "accect_name");
  }
}
