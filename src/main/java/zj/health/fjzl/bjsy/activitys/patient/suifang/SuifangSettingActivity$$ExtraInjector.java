/*
 * Copies the three required string extras bah, leave_time and phone from the source into the
 * matching fields of a SuifangSettingActivity, and throws an IllegalStateException as soon as one
 * is missing.
 */
package zj.health.fjzl.bjsy.activitys.patient.suifang;

import com.f2prateek.dart.Dart;

public class SuifangSettingActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, zj.health.fjzl.bjsy.activitys.patient.suifang.SuifangSettingActivity target, Object source) {
    Object value = null;
    value = finder.getExtra(source, "bah");
    // A missing key stops injection here, so the fields after it stay unset; an extra holding a
    // non-string value makes the cast below throw instead.
    if (value == null) {
      throw new IllegalStateException("Required extra with key 'bah' for field 'bah' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.bah = (java.lang.String) value;
    value = finder.getExtra(source, "leave_time");
    if (value == null) {
      throw new IllegalStateException("Required extra with key 'leave_time' for field 'leave_time' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.leave_time = (java.lang.String) value;
    value = finder.getExtra(source, "phone");
    if (value == null) {
      throw new IllegalStateException("Required extra with key 'phone' for field 'phone' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.phone = (java.lang.String) value;
  }
}
