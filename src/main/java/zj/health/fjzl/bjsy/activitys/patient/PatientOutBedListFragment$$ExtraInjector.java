/*
 * Reads the "name" extra from the source into the fragment's name field as a String, and throws
 * IllegalStateException when the extra is absent, so callers must supply it.
 */
package zj.health.fjzl.bjsy.activitys.patient;

import com.f2prateek.dart.Dart;

public class PatientOutBedListFragment$$ExtraInjector {
  public static void inject(Dart.Finder finder, PatientOutBedListFragment target, Object source) {
    Object value = null;

    value = finder.getExtra(source, "name");
    if (value == null) {
      throw new IllegalStateException("Required extra with key 'name' for field 'name' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.name = (String) value;

  }
}
