/*
 * Saves target into a Bundle under a key prefixed with this class's name and reads it back on
 * recreation. A null state is ignored.
 */
package zj.health.fjzl.bjsy.activitys.news;

import android.os.Bundle;

final class NewsQuestionDetailActivity$$Icicle {
  private NewsQuestionDetailActivity$$Icicle() {
  }
  private static final java.lang.String BASE_KEY = "zj.health.fjzl.bjsy.activitys.news.NewsQuestionDetailActivity$$Icicle.";

  public static void saveInstanceState(zj.health.fjzl.bjsy.activitys.news.NewsQuestionDetailActivity target, Bundle state) {
    state.putLong(BASE_KEY + "target", target.target);
  }

  public static void restoreInstanceState(zj.health.fjzl.bjsy.activitys.news.NewsQuestionDetailActivity target, Bundle state) {
    if (state == null) {
      return;
    }
    // getLong yields 0 when the key is absent, so target becomes 0.
    target.target = state.getLong(BASE_KEY + "target");
  }
}
