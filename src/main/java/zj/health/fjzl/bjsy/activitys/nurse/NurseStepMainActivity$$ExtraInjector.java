/*
 * Copies the required intent extras "url" and then "illness_name" into the matching
 * NurseStepMainActivity fields, reading each one from the source object through the Dart finder.
 */
package zj.health.fjzl.bjsy.activitys.nurse;

import com.f2prateek.dart.Dart;

public class NurseStepMainActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, zj.health.fjzl.bjsy.activitys.nurse.NurseStepMainActivity target, Object source) {
    Object object;
    object = finder.getExtra(source, "url");
    // If an extra is missing, injection stops with an IllegalStateException, and any extra after
    // it is never read. If the value is not a String, the cast on the following assignment throws.
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'url' for field 'url' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.url = (java.lang.String) object;
    object = finder.getExtra(source, "illness_name");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'illness_name' for field 'illness_name' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.illness_name = (java.lang.String) object;
  }
}
