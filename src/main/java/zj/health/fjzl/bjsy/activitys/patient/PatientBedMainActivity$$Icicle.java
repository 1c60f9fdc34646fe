/*
 * Saves and restores PatientBedMainActivity's room_name and ward in a Bundle, each under a key
 * made of this class's full name followed by the field name.
 */
package zj.health.fjzl.bjsy.activitys.patient;

import android.os.Bundle;

final class PatientBedMainActivity$$Icicle {
  /**
   * The full-class-name prefix keeps these keys apart from other entries in the same Bundle.
   */
  private static final String BASE_KEY =
      "zj.health.fjzl.bjsy.activitys.patient.PatientBedMainActivity$$Icicle.";

  private PatientBedMainActivity$$Icicle() { }

  public static void saveInstanceState(PatientBedMainActivity target, Bundle outState) {
    outState.putString(BASE_KEY + "room_name", target.room_name);
    outState.putLong(BASE_KEY + "ward", target.ward);
  }

  public static void restoreInstanceState(PatientBedMainActivity target, Bundle savedInstanceState) {
    // A null bundle means nothing was saved, so the fields keep the values they already hold.
    if (savedInstanceState == null) {
      return;
    }
    target.room_name = savedInstanceState.getString(BASE_KEY + "room_name");
    target.ward = savedInstanceState.getLong(BASE_KEY + "ward");
  }
}
