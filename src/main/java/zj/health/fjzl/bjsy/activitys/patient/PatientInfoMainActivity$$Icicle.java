/*
 * Saves model, flag and voicetime into a Bundle and reads them back, each under BASE_KEY plus the
 * field name, so these entries don't clash with other keys in the same Bundle. model is stored as
 * a Serializable and the other two as ints.
 */
package zj.health.fjzl.bjsy.activitys.patient;

import android.os.Bundle;

final class PatientInfoMainActivity$$Icicle {
  private static final String BASE_KEY = "zj.health.fjzl.bjsy.activitys.patient.PatientInfoMainActivity$$Icicle.";

  private PatientInfoMainActivity$$Icicle() {
  }

  public static void saveInstanceState(zj.health.fjzl.bjsy.activitys.patient.PatientInfoMainActivity target, Bundle outState) {
    outState.putSerializable(BASE_KEY + "model", target.model);
    outState.putInt(BASE_KEY + "flag", target.flag);
    outState.putInt(BASE_KEY + "voicetime", target.voicetime);
  }

  public static void restoreInstanceState(zj.health.fjzl.bjsy.activitys.patient.PatientInfoMainActivity target, Bundle savedInstanceState) {
    // A null Bundle, as on a first launch, leaves all three fields as they were.
    if (savedInstanceState == null) {
      return;
    }
    target.model = (zj.health.fjzl.bjsy.activitys.patient.model.PatientBedModel) savedInstanceState.getSerializable(BASE_KEY + "model");
    // An absent int key reads back as 0 through getInt.
    target.flag = savedInstanceState.getInt(BASE_KEY + "flag");
    target.voicetime = savedInstanceState.getInt(BASE_KEY + "voicetime");
  }
}
