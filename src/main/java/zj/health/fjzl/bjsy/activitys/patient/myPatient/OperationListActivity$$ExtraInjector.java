/*
 * Copies the required "patient_id" extra into the operation list activity and throws an
 * IllegalStateException if it is absent.
 */
package zj.health.fjzl.bjsy.activitys.patient.myPatient;

import com.f2prateek.dart.Dart;

public class OperationListActivity$$ExtraInjector {
  public static void inject(final Dart.Finder finder, final zj.health.fjzl.bjsy.activitys.patient.myPatient.OperationListActivity target, final Object source) {
    Object value = null;
    value = finder.getExtra(source, "patient_id");
    if (value == null) {
        throw new IllegalStateException("Required extra with key 'patient_id' for field 'patient_id' was not found. If this extra is optional add '@Optional' annotation.");
    }
    // Unboxes the Long extra into the long field; the check above rules out null.
    target.patient_id = (java.lang.Long) value;
  }
}
