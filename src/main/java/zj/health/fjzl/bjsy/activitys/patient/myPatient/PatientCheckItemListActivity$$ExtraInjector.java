/*
 * Copies the required code and body_id extras from source into PatientCheckItemListActivity, in
 * that order. A missing extra raises IllegalStateException before any later field is set.
 */
package zj.health.fjzl.bjsy.activitys.patient.myPatient;

import com.f2prateek.dart.Dart;

public class PatientCheckItemListActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, zj.health.fjzl.bjsy.activitys.patient.myPatient.PatientCheckItemListActivity target, Object source) {
    Object object;
    object = finder.getExtra(source, "code");
    if (null == object) {
      throw new IllegalStateException("Required extra with key 'code' for field 'code' was not found. If this extra is optional add '@Optional' annotation.");
    }
    // The extra must be a Long object, and the cast unboxes it into the primitive field.
    target.code = (java.lang.Long) object;
    object = finder.getExtra(source, "body_id");
    if (null == object) {
      throw new IllegalStateException("Required extra with key 'body_id' for field 'body_id' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.body_id = (java.lang.Long) object;
  }
}
