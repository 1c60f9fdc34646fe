/*
 * Copies the "urls" and "mark" intent extras of a MyPatientMainActivity into its fields and throws
 * IllegalStateException when either is absent. An extra of another type fails at the cast, and
 * check() in the notes tab depends on both fields.
 */
package zj.health.fjzl.bjsy.activitys.patient.myPatient;

import com.f2prateek.dart.Dart;

public class MyPatientMainActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, zj.health.fjzl.bjsy.activitys.patient.myPatient.MyPatientMainActivity target, Object source) {
    Object object;
    object = finder.getExtra(source, "urls");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'urls' for field 'urls' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.urls = (java.lang.String[]) (java.lang.String[]) object;
    object = finder.getExtra(source, "mark");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'mark' for field 'mark' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.mark = (java.lang.String) object;
  }
}
