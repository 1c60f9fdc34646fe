/*
 * Copies the two required string extras, "history" and "url", from the given source into the
 * matching fields of an ECTHistoryListActivity, reading "history" first. A missing or null extra
 * stops injection with an IllegalStateException, so a field after it is left unset.
 */
package zj.health.fjzl.bjsy.activitys.patient.myPatient.check;

import com.f2prateek.dart.Dart;

public class ECTHistoryListActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, ECTHistoryListActivity target, Object source) {
    Object value = null;
    value = finder.getExtra(source, "history");
    if (null == value) {
      throw new IllegalStateException(
          "Required extra with key 'history' for field 'history' was not found. If this extra is optional add '@Optional' annotation.");
    }
    // The cast assumes the extra was stored as a String; any other type throws ClassCastException
    // here.
    target.history = (java.lang.String) (value);
    value = finder.getExtra(source, "url");
    if (null == value) {
      throw new IllegalStateException(
          "Required extra with key 'url' for field 'url' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.url = (java.lang.String) (value);
  }
}
