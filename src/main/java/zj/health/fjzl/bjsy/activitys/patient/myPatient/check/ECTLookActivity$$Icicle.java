/*
 * Writes ECTLookActivity's url, listurl and hisurl into a Bundle under keys made of BASE_KEY plus
 * the field name, and reads them back, so the strings survive the activity being recreated; a null
 * bundle on restore is ignored.
 */
package zj.health.fjzl.bjsy.activitys.patient.myPatient.check;

import android.os.Bundle;

final class ECTLookActivity$$Icicle {
  private static final String BASE_KEY = "zj.health.fjzl.bjsy.activitys.patient.myPatient.check.ECTLookActivity$$Icicle.";

  private ECTLookActivity$$Icicle() {
  }

  public static void saveInstanceState(ECTLookActivity target, Bundle state) {
    state.putString(BASE_KEY + "url", target.url);
    state.putString(BASE_KEY + "listurl", target.listurl);
    state.putString(BASE_KEY + "hisurl", target.hisurl);
  }

  public static void restoreInstanceState(ECTLookActivity target, Bundle state) {
    if (state == null) {
      return;
    }
    // A key that is absent reads as null and overwrites whatever the field held.
    target.url = state.getString(BASE_KEY + "url");
    target.listurl = state.getString(BASE_KEY + "listurl");
    target.hisurl = state.getString(BASE_KEY + "hisurl");
  }
}
