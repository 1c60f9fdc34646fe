package zj.health.fjzl.bjsy.activitys.news;

import android.os.Bundle;

/**
 * Auto-generated class for persisting @Icicle values.
 * You should never need to instantiate this class.
 */
final class NewsQuestionListActivity$$Icicle {

  private NewsQuestionListActivity$$Icicle() {
    // This class is not publicly instantiable.
  }

  /**
   * Prefix that keeps these bundle keys apart from other classes' saved state.
   */
  private static final String BASE_KEY = "zj.health.fjzl.bjsy.activitys.news.NewsQuestionListActivity$$Icicle.";

  public static void saveInstanceState(zj.health.fjzl.bjsy.activitys.news.NewsQuestionListActivity target, Bundle outState) {
    // Only type survives recreation. The list and the long-pressed row are rebuilt or lost.
    outState.putString(BASE_KEY + "type", target.type);
  }

  public static void restoreInstanceState(zj.health.fjzl.bjsy.activitys.news.NewsQuestionListActivity target, Bundle state) {
    // A null bundle leaves the fields as they are.
    if (state == null) {
      return;
    }
    target.type = state.getString(BASE_KEY + "type");
  }
}
