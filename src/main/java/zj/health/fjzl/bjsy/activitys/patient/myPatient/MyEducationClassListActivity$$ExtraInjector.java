/*
 * Copies the required "patient_id" extra from a source into
 * MyEducationClassListActivity.patient_id, unboxing the Long; a missing extra stops with
 * IllegalStateException.
 */
package zj.health.fjzl.bjsy.activitys.patient.myPatient;

import com.f2prateek.dart.Dart;

public class MyEducationClassListActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, MyEducationClassListActivity target, Object source) {
    Object value = null;

    value = finder.getExtra(source, "patient_id");
    if (value == null) {
      throw new IllegalStateException("Required extra with key 'patient_id' for field 'patient_id' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.patient_id = (Long) value;
  }
}
