/*
 * Saves the id field into a Bundle under a key prefixed with this class name and reads it back,
 * leaving the field untouched when no saved state exists.
 */
package zj.health.fjzl.bjsy.activitys.askonline;

import android.os.Bundle;

final class AskOnlineDoctorQuestionAnswerActivity$$Icicle {
  private AskOnlineDoctorQuestionAnswerActivity$$Icicle() {
  }

  private static final String BASE_KEY = "zj.health.fjzl.bjsy.activitys.askonline.AskOnlineDoctorQuestionAnswerActivity$$Icicle.";

  public static void saveInstanceState(AskOnlineDoctorQuestionAnswerActivity target, Bundle outState) {

    outState.putLong(BASE_KEY + "id", target.id);

  }

  public static void restoreInstanceState(AskOnlineDoctorQuestionAnswerActivity target, Bundle savedInstanceState) {
    // On a first launch there is no saved Bundle, so the injected extra id is kept.
    if (savedInstanceState == null) {
      return;
    }
    target.id = (long) savedInstanceState.getLong(BASE_KEY + "id");
  }
}
