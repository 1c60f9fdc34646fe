/*
 * Copies the four required extras patient_id, id, name and is_next from source into an
 * EducationDetailActivity, using the finder to look each key up. Each lookup is checked before its
 * cast, so a missing key stops injection with an IllegalStateException naming that key, and any
 * fields set before it keep their new values.
 */
package zj.health.fjzl.bjsy.activitys.patient.myPatient;

import com.f2prateek.dart.Dart;

public class EducationDetailActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, final zj.health.fjzl.bjsy.activitys.patient.myPatient.EducationDetailActivity target, Object source) {
    Object view;
    view = finder.getExtra(source, "patient_id");
    if (view == null) {
      throw new IllegalStateException("Required extra with key 'patient_id' for field 'patient_id' was not found. If this extra is optional add '@Optional' annotation.");
    }
    // The boxed Long is unboxed into the long field, so this extra has to have been put as a long.
    target.patient_id = (Long) view;
    view = finder.getExtra(source, "id");
    if (view == null) {
      throw new IllegalStateException("Required extra with key 'id' for field 'id' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.id = (Long) view;
    view = finder.getExtra(source, "name");
    if (view == null) {
      throw new IllegalStateException("Required extra with key 'name' for field 'name' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.name = (String) view;
    view = finder.getExtra(source, "is_next");
    if (view == null) {
      throw new IllegalStateException("Required extra with key 'is_next' for field 'is_next' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.is_next = (String) view;
  }
}
