/*
 * Copies the required code and body_id extras from source into PatientCheckItemListFragment.
 * newInstance puts both into the arguments with putLong under these same keys.
 */
package zj.health.fjzl.bjsy.activitys.patient.myPatient;

import com.f2prateek.dart.Dart;

public class PatientCheckItemListFragment$$ExtraInjector {
  public static void inject(Dart.Finder finder, zj.health.fjzl.bjsy.activitys.patient.myPatient.PatientCheckItemListFragment target, Object source) {
    Object object;
    object = finder.getExtra(source, "code");
    // A missing key stops injection with IllegalStateException, so body_id is never read when code
    // is absent.
    if (null == object) {
      throw new IllegalStateException("Required extra with key 'code' for field 'code' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.code = (java.lang.Long) object;
    object = finder.getExtra(source, "body_id");
    if (null == object) {
      throw new IllegalStateException("Required extra with key 'body_id' for field 'body_id' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.body_id = (java.lang.Long) object;
  }
}
