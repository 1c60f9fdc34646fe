/*
 * Reads the required String extra bah from a source through a Dart finder into
 * PatientFullCheckJyListFragment.bah, throwing IllegalStateException when the value is null.
 */
package zj.health.fjzl.bjsy.activitys.patient;

import com.f2prateek.dart.Dart;

// Generated code from Dart. Do not modify!
public class PatientFullCheckJyListFragment$$ExtraInjector {
  public static void inject(Dart.Finder finder, PatientFullCheckJyListFragment target, Object source) {
    Object value = null;

    value = finder.getExtra(source, "bah");
    if (null == value) {
      throw new java.lang.IllegalStateException("Required extra with key 'bah' for field 'bah' was not found. If this extra is optional add '@Optional' annotation.");
    } else {
      // A non-String value under "bah" fails here with ClassCastException.
      target.bah = (java.lang.String)(value);
    }
  }
}
