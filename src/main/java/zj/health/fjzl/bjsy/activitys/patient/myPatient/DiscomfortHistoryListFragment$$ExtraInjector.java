/*
 * Copies the required "patient_id" extra from source into the fragment's patient_id field, and
 * throws IllegalStateException when the finder returns null.
 */
package zj.health.fjzl.bjsy.activitys.patient.myPatient;

import com.f2prateek.dart.Dart;

public class DiscomfortHistoryListFragment$$ExtraInjector {
  public static void inject(Dart.Finder finder, DiscomfortHistoryListFragment target, Object source) {
    Object object;
    object = finder.getExtra(source, "patient_id");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'patient_id' for field 'patient_id' was not found. If this extra is optional add '@Optional' annotation.");
    } else {
      // The cast unboxes into the long field, and a non-Long value throws ClassCastException.
      target.patient_id = (Long) object;
    }
  }
}
