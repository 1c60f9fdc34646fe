/*
 * Copies the required "id" and "name" extras from a source, through a Dart.Finder, into a
 * SuifangContentListActivity, checking each one for null before casting and assigning it.
 */
package zj.health.fjzl.bjsy.activitys.patient.suifang;

import com.f2prateek.dart.Dart;

public class SuifangContentListActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, SuifangContentListActivity target, Object source) {
    Object temp;
    temp = finder.getExtra(source, "id");
    // A missing extra throws IllegalStateException, so if id is absent, name is never read.
    if (null == temp) {
      throw new IllegalStateException("Required extra with key 'id' for field 'id' was not found. If this extra is optional add '@Optional' annotation.");
    }
    // The Long is unboxed into the long field, and a value of another type fails the cast.
    target.id = (java.lang.Long) temp;
    temp = finder.getExtra(source, "name");
    if (null == temp) {
      throw new IllegalStateException("Required extra with key 'name' for field 'name' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.name = (java.lang.String) temp;
  }
}
