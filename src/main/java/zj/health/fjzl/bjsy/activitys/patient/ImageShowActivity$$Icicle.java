/*
 * Saves img_url into a Bundle under BASE_KEY plus the field name, and reads it back from there.
 */
package zj.health.fjzl.bjsy.activitys.patient;

import android.os.Bundle;

final class ImageShowActivity$$Icicle {
  private static final java.lang.String BASE_KEY = "zj.health.fjzl.bjsy.activitys.patient.ImageShowActivity$$Icicle.";

  private ImageShowActivity$$Icicle() {
  }

  public static void saveInstanceState(zj.health.fjzl.bjsy.activitys.patient.ImageShowActivity target, android.os.Bundle state) {
    state.putString(BASE_KEY + "img_url", target.img_url);
  }

  public static void restoreInstanceState(zj.health.fjzl.bjsy.activitys.patient.ImageShowActivity target, android.os.Bundle state) {
    // A null bundle leaves img_url unchanged, so a value injected from the extras stays in place.
    if (state == null) {
      return;
    }
    target.img_url = state.getString(BASE_KEY + "img_url");
  }
}
