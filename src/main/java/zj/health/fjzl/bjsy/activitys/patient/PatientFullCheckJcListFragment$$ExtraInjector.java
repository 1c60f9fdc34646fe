/*
 * Copies the required "bah" extra from the finder source onto PatientFullCheckJcListFragment as a
 * String, throwing IllegalStateException if it is absent or null.
 */
package zj.health.fjzl.bjsy.activitys.patient;

import com.f2prateek.dart.Dart;

public class PatientFullCheckJcListFragment$$ExtraInjector {
  public static void inject(Dart.Finder finder, final zj.health.fjzl.bjsy.activitys.patient.PatientFullCheckJcListFragment target, Object source) {
    Object object;
    object = finder.getExtra(source, "bah");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'bah' for field 'bah' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.bah = (String) object;
  }
}
