/*
 * Copies the required 'id' extra into DiscomfortHistoryDetailActivity.id and throws
 * IllegalStateException when it is absent; the value is cast to Long and unboxed into the long
 * field.
 */
package zj.health.fjzl.bjsy.activitys.patient.myPatient;

import com.f2prateek.dart.Dart;

public class DiscomfortHistoryDetailActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, final zj.health.fjzl.bjsy.activitys.patient.myPatient.DiscomfortHistoryDetailActivity target, Object source) {
    Object object;
    object = finder.getExtra(source, "id");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'id' for field 'id' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.id = (java.lang.Long) object;
  }
}
