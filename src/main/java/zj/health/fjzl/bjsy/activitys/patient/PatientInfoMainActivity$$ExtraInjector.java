/*
 * Copies the required "model" and "flag" extras from source onto the activity through the Dart
 * finder, casting them to PatientBedModel and Integer. A missing extra throws
 * IllegalStateException before any later field is set.
 */
package zj.health.fjzl.bjsy.activitys.patient;

import com.f2prateek.dart.Dart;

public class PatientInfoMainActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, final zj.health.fjzl.bjsy.activitys.patient.PatientInfoMainActivity target, Object source) {
    Object object;
    object = finder.getExtra(source, "model");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'model' for field 'model' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.model = (zj.health.fjzl.bjsy.activitys.patient.model.PatientBedModel) object;
    object = finder.getExtra(source, "flag");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'flag' for field 'flag' was not found. If this extra is optional add '@Optional' annotation.");
    }
    // The Integer extra is unboxed into the int field flag.
    target.flag = (java.lang.Integer) object;
  }
}
