/*
 * Saves and restores the msg_type field of SendSingleInstantMessageTask in an Android Bundle, so
 * parse still knows which message kind was sent after the state is recreated.
 */
package zj.health.fjzl.bjsy.activitys.news.task;

import android.os.Bundle;

final class SendSingleInstantMessageTask$$Icicle {
  /**
   * Prefixes every key so this entry cannot collide with other keys in the same Bundle.
   */
  private static final String BASE_KEY = "zj.health.fjzl.bjsy.activitys.news.task.SendSingleInstantMessageTask$$Icicle.";

  private SendSingleInstantMessageTask$$Icicle() {
  }

  public static void saveInstanceState(SendSingleInstantMessageTask target, Bundle state) {
    state.putString(BASE_KEY + "msg_type", target.msg_type);
  }

  public static void restoreInstanceState(SendSingleInstantMessageTask target, Bundle state) {
    // A null Bundle means there is no saved state, so the field keeps its current value.
    if (state == null) {
      return;
    }
    target.msg_type = state.getString(BASE_KEY + "msg_type");
  }
}
