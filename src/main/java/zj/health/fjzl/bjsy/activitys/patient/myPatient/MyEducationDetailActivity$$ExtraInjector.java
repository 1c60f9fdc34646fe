/*
 * Fills MyEducationDetailActivity's patient_id, id, name and content from four required extras,
 * checked in that order. The first missing key throws IllegalStateException, and the fields after
 * it are left unset.
 */
package zj.health.fjzl.bjsy.activitys.patient.myPatient;

import com.f2prateek.dart.Dart;

public class MyEducationDetailActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, MyEducationDetailActivity target, Object source) {
    Object value = null;

    value = finder.getExtra(source, "patient_id");
    if (value == null) {
      throw new IllegalStateException("Required extra with key 'patient_id' for field 'patient_id' was not found. If this extra is optional add '@Optional' annotation.");
    }
    // The Long and String casts need the extras stored as those types; the list fragment puts long
    // ids and String texts.
    target.patient_id = (Long) value;

    value = finder.getExtra(source, "id");
    if (value == null) {
      throw new IllegalStateException("Required extra with key 'id' for field 'id' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.id = (Long) value;

    value = finder.getExtra(source, "name");
    if (value == null) {
      throw new IllegalStateException("Required extra with key 'name' for field 'name' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.name = (String) value;

    value = finder.getExtra(source, "content");
    if (value == null) {
      throw new IllegalStateException("Required extra with key 'content' for field 'content' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.content = (String) value;
  }
}
