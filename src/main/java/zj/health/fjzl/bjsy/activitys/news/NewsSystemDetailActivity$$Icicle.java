package zj.health.fjzl.bjsy.activitys.news;

import android.os.Bundle;

/**
 * Auto-generated class for persisting @Icicle values.
 * You should never need to instantiate this class.
 */
final class NewsSystemDetailActivity$$Icicle {

  private NewsSystemDetailActivity$$Icicle() {
    // This class is not publicly instantiable.
  }

  private static final String BASE_KEY = "zj.health.fjzl.bjsy.activitys.news.NewsSystemDetailActivity$$Icicle.";

  public static void saveInstanceState(zj.health.fjzl.bjsy.activitys.news.NewsSystemDetailActivity target, Bundle outState) {
    // Both extras are saved together so that a recreated screen gets both back.
    outState.putString(BASE_KEY + "content_st", target.content_st);
    outState.putLong(BASE_KEY + "target", target.target);
  }

  public static void restoreInstanceState(zj.health.fjzl.bjsy.activitys.news.NewsSystemDetailActivity target, Bundle state) {
    // Without a bundle, the values from extra injection stay in place.
    if (state == null) {
      return;
    }
    target.content_st = state.getString(BASE_KEY + "content_st");
    // A bundle written by saveInstanceState always holds this key next to content_st.
    target.target = state.getLong(BASE_KEY + "target");
  }
}
