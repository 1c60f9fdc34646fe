/*
 * Saves the activity's type field into a Bundle and reads it back, under a key prefixed with this
 * class's full name so it cannot clash with other entries.
 */
package zj.health.fjzl.bjsy.activitys.news;

import android.os.Bundle;

final class NewsDiscussionGroupListActivity$$Icicle {
  private static final java.lang.String BASE_KEY = "zj.health.fjzl.bjsy.activitys.news.NewsDiscussionGroupListActivity$$Icicle.";

  private NewsDiscussionGroupListActivity$$Icicle() {
  }

  public static void saveInstanceState(NewsDiscussionGroupListActivity target, Bundle state) {
    state.putString(BASE_KEY + "type", target.type);
  }

  public static void restoreInstanceState(NewsDiscussionGroupListActivity target, Bundle state) {
    // A null bundle means there is no saved state, so type keeps its current value.
    if (state == null) {
      return;
    }
    target.type = state.getString(BASE_KEY + "type");
  }
}
