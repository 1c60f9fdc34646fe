/*
 * Saves and restores the list activity's type field under a key prefixed with this class's
 * qualified name.
 */
package zj.health.fjzl.bjsy.activitys.news;

import android.os.Bundle;

final class NewsMessagesListActivity$$Icicle {
  private static final String BASE_KEY = "zj.health.fjzl.bjsy.activitys.news.NewsMessagesListActivity$$Icicle.";

  private NewsMessagesListActivity$$Icicle() {
  }

  public static void saveInstanceState(zj.health.fjzl.bjsy.activitys.news.NewsMessagesListActivity target, Bundle outState) {
    outState.putString(BASE_KEY + "type", target.type);
  }

  public static void restoreInstanceState(zj.health.fjzl.bjsy.activitys.news.NewsMessagesListActivity target, Bundle savedInstanceState) {
    // With no saved Bundle, type keeps its current value.
    if (savedInstanceState == null) {
      return;
    }
    // getString returns null for a missing key. The activity sets type to null before starting a
    // sync, so a restored screen usually reloads rather than syncing again.
    target.type = savedInstanceState.getString(BASE_KEY + "type");
  }
}
