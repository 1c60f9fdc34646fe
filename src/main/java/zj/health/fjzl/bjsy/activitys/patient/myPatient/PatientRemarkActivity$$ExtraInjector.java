/*
 * Copies the patient_id and user_mark intent extras onto a PatientRemarkActivity, throwing
 * IllegalStateException when either key is missing.
 */
package zj.health.fjzl.bjsy.activitys.patient.myPatient;

import com.f2prateek.dart.Dart;

public class PatientRemarkActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, final zj.health.fjzl.bjsy.activitys.patient.myPatient.PatientRemarkActivity target, Object source) {
    Object object;
    object = finder.getExtra(source, "patient_id");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'patient_id' for field 'patient_id' was not found. If this extra is optional add '@Optional' annotation.");
    }
    // The Long is unboxed into the long field, so an extra of any other type fails with
    // ClassCastException.
    target.patient_id = (Long) object;
    object = finder.getExtra(source, "user_mark");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'user_mark' for field 'user_mark' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.user_mark = (String) object;
  }
}
