/*
 * Reads the required "type" and "content_id" extras into the operation detail activity. It throws
 * an IllegalStateException as soon as one of them is missing.
 */
package zj.health.fjzl.bjsy.activitys.patient.myPatient;

import com.f2prateek.dart.Dart;

public class OperationDetailActivity$$ExtraInjector {
  public static void inject(final Dart.Finder finder, final zj.health.fjzl.bjsy.activitys.patient.myPatient.OperationDetailActivity target, final Object source) {
    Object value = null;
    value = finder.getExtra(source, "type");
    if (value == null) {
        throw new IllegalStateException("Required extra with key 'type' for field 'type' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.type = (java.lang.String) value;
    value = finder.getExtra(source, "content_id");
    if (value == null) {
        throw new IllegalStateException("Required extra with key 'content_id' for field 'content_id' was not found. If this extra is optional add '@Optional' annotation.");
    }
    // The Long read from the extras is unboxed into the long field; the null check above guards
    // that unboxing.
    target.content_id = (java.lang.Long) value;
  }
}
