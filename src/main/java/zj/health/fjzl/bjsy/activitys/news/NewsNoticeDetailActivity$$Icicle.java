/*
 * Saves and restores the notice activity's id under a key prefixed with this class's qualified
 * name, so a recreated screen looks up the same notice.
 */
package zj.health.fjzl.bjsy.activitys.news;

import android.os.Bundle;

final class NewsNoticeDetailActivity$$Icicle {
  private static final String BASE_KEY = "zj.health.fjzl.bjsy.activitys.news.NewsNoticeDetailActivity$$Icicle.";

  private NewsNoticeDetailActivity$$Icicle() {
  }

  public static void saveInstanceState(zj.health.fjzl.bjsy.activitys.news.NewsNoticeDetailActivity target, Bundle outState) {
    outState.putLong(BASE_KEY + "id", target.id);
  }

  public static void restoreInstanceState(zj.health.fjzl.bjsy.activitys.news.NewsNoticeDetailActivity target, Bundle savedInstanceState) {
    // With no saved Bundle, id keeps its current value.
    if (savedInstanceState == null) {
      return;
    }
    // getLong returns 0 when the key is missing from the Bundle.
    target.id = savedInstanceState.getLong(BASE_KEY + "id");
  }
}
