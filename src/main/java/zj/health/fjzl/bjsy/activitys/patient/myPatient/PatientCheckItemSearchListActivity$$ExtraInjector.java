/*
 * Copies the required flag extra into PatientCheckItemSearchListActivity and throws
 * IllegalStateException when it is absent. PatientCheckItemListActivity supplies flag 0.
 */
package zj.health.fjzl.bjsy.activitys.patient.myPatient;

import com.f2prateek.dart.Dart;

public class PatientCheckItemSearchListActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, zj.health.fjzl.bjsy.activitys.patient.myPatient.PatientCheckItemSearchListActivity target, Object source) {
    Object object;
    object = finder.getExtra(source, "flag");
    if (null == object) {
      throw new IllegalStateException("Required extra with key 'flag' for field 'flag' was not found. If this extra is optional add '@Optional' annotation.");
    }
    // The extra must be an Integer; putExtra with an int literal stores one.
    target.flag = (java.lang.Integer) object;
  }
}
