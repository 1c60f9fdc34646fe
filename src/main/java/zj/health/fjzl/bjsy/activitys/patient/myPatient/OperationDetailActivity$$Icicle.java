/*
 * Keeps type and content_id across recreation of the operation detail activity by writing them to
 * a Bundle and reading them back under prefixed keys.
 */
package zj.health.fjzl.bjsy.activitys.patient.myPatient;

import android.os.Bundle;

final class OperationDetailActivity$$Icicle {
  /**
   * Every key gets this prefix so it stays distinct from other entries in the shared Bundle.
   */
  private static final java.lang.String BASE_KEY = "zj.health.fjzl.bjsy.activitys.patient.myPatient.OperationDetailActivity$$Icicle.";

  private OperationDetailActivity$$Icicle() {
  }

  public static void saveInstanceState(zj.health.fjzl.bjsy.activitys.patient.myPatient.OperationDetailActivity target, Bundle outState) {
    outState.putString(BASE_KEY + "type", target.type);
    outState.putLong(BASE_KEY + "content_id", target.content_id);
  }

  public static void restoreInstanceState(zj.health.fjzl.bjsy.activitys.patient.myPatient.OperationDetailActivity target, Bundle savedInstanceState) {
    // When nothing was saved, the fields keep their current values.
    if (savedInstanceState == null) {
      return;
    }
    target.type = savedInstanceState.getString(BASE_KEY + "type");
    target.content_id = savedInstanceState.getLong(BASE_KEY + "content_id");
  }
}
