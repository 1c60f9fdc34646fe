/*
 * Copies the required search string from source into PatientCheckItemSearchListFragment and throws
 * IllegalStateException if it is missing. newInstance stores the string with putString under this
 * key.
 */
package zj.health.fjzl.bjsy.activitys.patient.myPatient;

import com.f2prateek.dart.Dart;

public class PatientCheckItemSearchListFragment$$ExtraInjector {
  public static void inject(Dart.Finder finder, zj.health.fjzl.bjsy.activitys.patient.myPatient.PatientCheckItemSearchListFragment target, Object source) {
    Object object;
    object = finder.getExtra(source, "search");
    if (null == object) {
      throw new IllegalStateException("Required extra with key 'search' for field 'search' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.search = (java.lang.String) object;
  }
}
