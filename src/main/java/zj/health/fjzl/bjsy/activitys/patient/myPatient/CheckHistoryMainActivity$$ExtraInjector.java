/*
 * Copies the required 'bah' and 'patient_id' extras from the source into CheckHistoryMainActivity,
 * throwing IllegalStateException naming the key when either extra is absent. patient_id is cast to
 * Long and unboxed into a long field, so an extra stored under another numeric type fails with
 * ClassCastException.
 */
package zj.health.fjzl.bjsy.activitys.patient.myPatient;

import com.f2prateek.dart.Dart;

public class CheckHistoryMainActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, final zj.health.fjzl.bjsy.activitys.patient.myPatient.CheckHistoryMainActivity target, Object source) {
    Object object;
    object = finder.getExtra(source, "bah");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'bah' for field 'bah' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.bah = (java.lang.String) object;
    object = finder.getExtra(source, "patient_id");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'patient_id' for field 'patient_id' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.patient_id = (java.lang.Long) object;
  }
}
