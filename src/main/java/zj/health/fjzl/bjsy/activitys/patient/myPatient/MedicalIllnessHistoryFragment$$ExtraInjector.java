/*
 * Reads the required 'bah' extra from source into MedicalIllnessHistoryFragment.bah. It throws
 * IllegalStateException when the extra is absent and otherwise casts the value to String.
 */
package zj.health.fjzl.bjsy.activitys.patient.myPatient;

import com.f2prateek.dart.Dart;

public class MedicalIllnessHistoryFragment$$ExtraInjector {
  public static void inject(Dart.Finder finder, final zj.health.fjzl.bjsy.activitys.patient.myPatient.MedicalIllnessHistoryFragment target, Object source) {
    Object value = null;
    value = finder.getExtra(source, "bah");
    if (null == value) {
          throw new java.lang.IllegalStateException("Required extra with key 'bah' for field 'bah' was not found. If this extra is optional add '@Optional' annotation.");
        }
    target.bah = (java.lang.String)value;
  }
}
