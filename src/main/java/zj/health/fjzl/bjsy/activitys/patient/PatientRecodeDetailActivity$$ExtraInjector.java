/*
 * Copies the required auto_id and bah extras into the activity's String fields, auto_id first. It
 * throws IllegalStateException at the first one that is missing, and a value of another type fails
 * the cast with ClassCastException.
 */
package zj.health.fjzl.bjsy.activitys.patient;

import com.f2prateek.dart.Dart;

public class PatientRecodeDetailActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, PatientRecodeDetailActivity target, Object source) {
    Object value = null;

    value = finder.getExtra(source, "auto_id");
    if (value == null) {
      throw new IllegalStateException("Required extra with key 'auto_id' for field 'auto_id' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.auto_id = (java.lang.String) value;

    value = finder.getExtra(source, "bah");
    if (value == null) {
      throw new IllegalStateException("Required extra with key 'bah' for field 'bah' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.bah = (java.lang.String) value;

  }
}
