/*
 * Stores the bed detail activity's type and content_id in a Bundle and reads them back, so the
 * values survive when the activity is recreated.
 */
package zj.health.fjzl.bjsy.activitys.patient.myPatient;

import android.os.Bundle;

final class OperationBedDetailActivity$$Icicle {
  /**
   * This prefix goes on every key so these entries don't collide with other keys in the same
   * Bundle.
   */
  private static final java.lang.String BASE_KEY = "zj.health.fjzl.bjsy.activitys.patient.myPatient.OperationBedDetailActivity$$Icicle.";

  private OperationBedDetailActivity$$Icicle() {
  }

  public static void saveInstanceState(zj.health.fjzl.bjsy.activitys.patient.myPatient.OperationBedDetailActivity target, Bundle outState) {
    outState.putString(BASE_KEY + "type", target.type);
    outState.putLong(BASE_KEY + "content_id", target.content_id);
  }

  public static void restoreInstanceState(zj.health.fjzl.bjsy.activitys.patient.myPatient.OperationBedDetailActivity target, Bundle savedInstanceState) {
    // With no saved Bundle, restoring does nothing and the current field values stay.
    if (savedInstanceState == null) {
      return;
    }
    target.type = savedInstanceState.getString(BASE_KEY + "type");
    target.content_id = savedInstanceState.getLong(BASE_KEY + "content_id");
  }
}
