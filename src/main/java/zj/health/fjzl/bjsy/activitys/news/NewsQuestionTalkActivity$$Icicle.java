/*
 * Saves four activity fields (target, flag, voicetime and mediatime) into a Bundle and reads them
 * back, so they survive recreation. Each key is prefixed with the class's full name.
 * restoreInstanceState leaves the fields unchanged for a null bundle, as on a first launch, and a
 * missing key reads back as 0.
 */
package zj.health.fjzl.bjsy.activitys.news;

import android.os.Bundle;

final class NewsQuestionTalkActivity$$Icicle {
  private NewsQuestionTalkActivity$$Icicle() {
  }

  private static final String BASE_KEY = "zj.health.fjzl.bjsy.activitys.news.NewsQuestionTalkActivity$$Icicle.";

  public static void saveInstanceState(NewsQuestionTalkActivity target, Bundle outState) {
    outState.putLong(BASE_KEY + "target", target.target);
    outState.putInt(BASE_KEY + "flag", target.flag);
    outState.putInt(BASE_KEY + "voicetime", target.voicetime);
    outState.putInt(BASE_KEY + "mediatime", target.mediatime);
  }

  public static void restoreInstanceState(NewsQuestionTalkActivity target, Bundle savedInstanceState) {
    if (savedInstanceState == null) {
      return;
    }
    target.target = savedInstanceState.getLong(BASE_KEY + "target");
    target.flag = savedInstanceState.getInt(BASE_KEY + "flag");
    target.voicetime = savedInstanceState.getInt(BASE_KEY + "voicetime");
    target.mediatime = savedInstanceState.getInt(BASE_KEY + "mediatime");
  }
}
