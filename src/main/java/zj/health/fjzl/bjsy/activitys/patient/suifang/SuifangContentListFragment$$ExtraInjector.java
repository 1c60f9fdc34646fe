/*
 * Copies the required "id" extra from a source, through a Dart.Finder, into a
 * SuifangContentListFragment. It throws IllegalStateException when the extra is absent, then
 * unboxes the Long into the long field.
 */
package zj.health.fjzl.bjsy.activitys.patient.suifang;

import com.f2prateek.dart.Dart;

public class SuifangContentListFragment$$ExtraInjector {
  public static void inject(Dart.Finder finder, SuifangContentListFragment target, Object source) {
    Object temp;
    temp = finder.getExtra(source, "id");
    if (null == temp) {
      throw new IllegalStateException("Required extra with key 'id' for field 'id' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.id = (java.lang.Long) temp;
  }
}
