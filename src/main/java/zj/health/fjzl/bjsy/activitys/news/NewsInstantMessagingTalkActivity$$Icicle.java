/*
 * Writes the activity's target, name, voicetime and mediatime into a Bundle and reads the same
 * four values back. Every key is BASE_KEY plus the field name, so the save and restore keys must
 * stay in step.
 */
package zj.health.fjzl.bjsy.activitys.news;

import android.os.Bundle;

/**
 * Auto-generated code to help save instance state.
 */
final class NewsInstantMessagingTalkActivity$$Icicle {
  /**
   * The prefix keeps these keys apart from any other keys stored in the same Bundle.
   */
  private static final String BASE_KEY =
      "zj.health.fjzl.bjsy.activitys.news.NewsInstantMessagingTalkActivity$$Icicle.";

  private NewsInstantMessagingTalkActivity$$Icicle() {
  }

  public static void saveInstanceState(zj.health.fjzl.bjsy.activitys.news.NewsInstantMessagingTalkActivity target, Bundle outState) {
    outState.putLong(BASE_KEY + "target", target.target);
    outState.putString(BASE_KEY + "name", target.name);
    outState.putInt(BASE_KEY + "voicetime", target.voicetime);
    outState.putInt(BASE_KEY + "mediatime", target.mediatime);
  }

  public static void restoreInstanceState(zj.health.fjzl.bjsy.activitys.news.NewsInstantMessagingTalkActivity target, Bundle savedInstanceState) {
    // A null bundle returns early and leaves the fields as they are, so values already set from
    // the extras survive; a bundle without these keys would read back 0 or null.
    if (savedInstanceState == null) {
      return;
    }
    target.target = savedInstanceState.getLong(BASE_KEY + "target");
    target.name = savedInstanceState.getString(BASE_KEY + "name");
    target.voicetime = savedInstanceState.getInt(BASE_KEY + "voicetime");
    target.mediatime = savedInstanceState.getInt(BASE_KEY + "mediatime");
  }
}
