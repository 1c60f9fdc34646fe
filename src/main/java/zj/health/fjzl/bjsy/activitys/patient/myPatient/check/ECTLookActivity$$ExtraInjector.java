/*
 * Reads the three required string extras url, listurl and hisurl, in that order, from the source
 * into an ECTLookActivity's fields. Each lookup is checked before the next, so the first missing
 * or null extra throws IllegalStateException and leaves the fields after it untouched.
 */
package zj.health.fjzl.bjsy.activitys.patient.myPatient.check;

import com.f2prateek.dart.Dart;

public class ECTLookActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, ECTLookActivity target, Object source) {
    Object value = null;
    value = finder.getExtra(source, "url");
    if (null == value) {
      throw new IllegalStateException(
          "Required extra with key 'url' for field 'url' was not found. If this extra is optional add '@Optional' annotation.");
    }
    // The cast throws ClassCastException if the extra was stored as a non-String.
    target.url = (java.lang.String) (value);
    value = finder.getExtra(source, "listurl");
    if (null == value) {
      throw new IllegalStateException(
          "Required extra with key 'listurl' for field 'listurl' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.listurl = (java.lang.String) (value);
    // hisurl is later passed on as the "history" extra of ECTHistoryListActivity.
    value = finder.getExtra(source, "hisurl");
    if (null == value) {
      throw new IllegalStateException(
          "Required extra with key 'hisurl' for field 'hisurl' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.hisurl = (java.lang.String) (value);
  }
}
