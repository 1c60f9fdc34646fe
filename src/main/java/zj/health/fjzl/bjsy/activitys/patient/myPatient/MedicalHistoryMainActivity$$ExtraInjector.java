/*
 * Fills MedicalHistoryMainActivity's bah and patient_id from the extras of source. Either key
 * being absent throws IllegalStateException, so both are required.
 */
package zj.health.fjzl.bjsy.activitys.patient.myPatient;

import com.f2prateek.dart.Dart;

public class MedicalHistoryMainActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, final zj.health.fjzl.bjsy.activitys.patient.myPatient.MedicalHistoryMainActivity target, Object source) {
    Object value = null;
    value = finder.getExtra(source, "bah");
    if (null == value) {
          throw new java.lang.IllegalStateException("Required extra with key 'bah' for field 'bah' was not found. If this extra is optional add '@Optional' annotation.");
        }
    target.bah = (java.lang.String)value;
    // bah is checked and assigned first, so a missing patient_id leaves bah already set.
    value = finder.getExtra(source, "patient_id");
    if (null == value) {
          throw new java.lang.IllegalStateException("Required extra with key 'patient_id' for field 'patient_id' was not found. If this extra is optional add '@Optional' annotation.");
        }
    // The extra is cast to Long and then unboxed into the primitive long field.
    target.patient_id = (java.lang.Long)value;
  }
}
