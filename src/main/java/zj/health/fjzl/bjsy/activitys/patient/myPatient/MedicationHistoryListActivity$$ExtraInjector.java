/*
 * Reads the required 'patient_id' extra from source into MedicationHistoryListActivity. It throws
 * IllegalStateException if the extra is absent and otherwise unboxes the Long into the long field.
 */
package zj.health.fjzl.bjsy.activitys.patient.myPatient;

import com.f2prateek.dart.Dart;

public class MedicationHistoryListActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, final zj.health.fjzl.bjsy.activitys.patient.myPatient.MedicationHistoryListActivity target, Object source) {
    Object value = null;
    value = finder.getExtra(source, "patient_id");
    if (null == value) {
          throw new java.lang.IllegalStateException("Required extra with key 'patient_id' for field 'patient_id' was not found. If this extra is optional add '@Optional' annotation.");
        }
    target.patient_id = (java.lang.Long)value;
  }
}
