/*
 * Copies the required "ward" extra from source into the fragment's ward field. It throws
 * IllegalStateException when the extra is absent, and a value that is not a Long fails the cast.
 */
package zj.health.fjzl.bjsy.activitys.patient;

import com.f2prateek.dart.Dart;

public class PatientBedListFragment$$ExtraInjector {
  public static void inject(Dart.Finder finder, PatientBedListFragment target, Object source) {
    Object extra;
  
      extra = finder.getExtra(source, "ward");
      if (extra == null) {
        throw new IllegalStateException("Required extra with key 'ward'"
            + " for field 'ward' was not found. If this extra is optional"
            + " add '@Optional' annotation.");
      }
      target.ward = (Long) extra;

  }
}
