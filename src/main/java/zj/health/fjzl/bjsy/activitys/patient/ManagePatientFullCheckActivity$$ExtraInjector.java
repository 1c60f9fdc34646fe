/*
 * Copies the required "bah" extra into ManagePatientFullCheckActivity.bah and throws
 * IllegalStateException when the extra is absent.
 */
package zj.health.fjzl.bjsy.activitys.patient;

import com.f2prateek.dart.Dart;

public class ManagePatientFullCheckActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, zj.health.fjzl.bjsy.activitys.patient.ManagePatientFullCheckActivity target, Object source) {
    Object object;
    object = finder.getExtra(source, "bah");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'bah' for field 'bah' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.bah = (java.lang.String) object;
  }
}
