/*
 * Reads the id, patient_id, content and title extras from source through the Dart finder and
 * writes them onto a MyEducationEditActivity in that order. The first missing required key stops
 * the injection with an IllegalStateException, so fields after it are not set.
 */
package zj.health.fjzl.bjsy.activitys.patient.myPatient;

import com.f2prateek.dart.Dart;

/**
 * Copies intent extras into the activity's fields; every key but the optional patient_id is
 * required.
 */
public class MyEducationEditActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, zj.health.fjzl.bjsy.activitys.patient.myPatient.MyEducationEditActivity target, Object source) {
    Object object;
    object = finder.getExtra(source, "id");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'id' for field 'id' was not found. If this extra is optional add '@Optional' annotation.");
    }
    // The extra must be a boxed Long, which is unboxed into the primitive field; a value of
    // another type throws ClassCastException.
    target.id = (java.lang.Long) object;
    object = finder.getExtra(source, "patient_id");
    // When patient_id is absent, the field keeps whatever value it already holds.
    if (object != null) {
      target.patient_id = (java.lang.Long) object;
    }
    object = finder.getExtra(source, "content");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'content' for field 'content' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.content = (java.lang.String) object;
    object = finder.getExtra(source, "title");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'title' for field 'title' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.title = (java.lang.String) object;
  }
}
