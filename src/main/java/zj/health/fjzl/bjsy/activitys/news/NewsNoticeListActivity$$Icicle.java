/*
 * Saves the activity's type field into a Bundle, and restores it from one, under a key prefixed
 * with this class's name.
 */
package zj.health.fjzl.bjsy.activitys.news;

import android.os.Bundle;

final class NewsNoticeListActivity$$Icicle {
  private NewsNoticeListActivity$$Icicle() {
  }
  private static final java.lang.String BASE_KEY = "zj.health.fjzl.bjsy.activitys.news.NewsNoticeListActivity$$Icicle.";

  public static void saveInstanceState(zj.health.fjzl.bjsy.activitys.news.NewsNoticeListActivity target, Bundle state) {
    state.putString(BASE_KEY + "type", target.type);
  }

  public static void restoreInstanceState(zj.health.fjzl.bjsy.activitys.news.NewsNoticeListActivity target, Bundle state) {
    // A null state means there is nothing to restore, so type keeps its current value.
    if (state == null) {
      return;
    }
    // getString returns null when the key is missing, which clears type and sends onResume down
    // the plain database path.
    target.type = state.getString(BASE_KEY + "type");
  }
}
