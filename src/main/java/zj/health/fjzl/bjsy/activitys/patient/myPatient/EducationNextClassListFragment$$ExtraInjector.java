/*
 * Copies the extras id, is_next and patient_id from source into an EducationNextClassListFragment,
 * raising an IllegalStateException for any that is missing. The keys match those newInstance puts
 * in the arguments Bundle, and id and patient_id must be longs because the boxed Long is unboxed.
 */
package zj.health.fjzl.bjsy.activitys.patient.myPatient;

import com.f2prateek.dart.Dart;

public class EducationNextClassListFragment$$ExtraInjector {
  public static void inject(Dart.Finder finder, final zj.health.fjzl.bjsy.activitys.patient.myPatient.EducationNextClassListFragment target, Object source) {
    Object view;
    view = finder.getExtra(source, "id");
    if (view == null) {
      throw new IllegalStateException("Required extra with key 'id' for field 'id' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.id = (Long) view;
    view = finder.getExtra(source, "is_next");
    if (view == null) {
      throw new IllegalStateException("Required extra with key 'is_next' for field 'is_next' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.is_next = (String) view;
    view = finder.getExtra(source, "patient_id");
    if (view == null) {
      throw new IllegalStateException("Required extra with key 'patient_id' for field 'patient_id' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.patient_id = (Long) view;
  }
}
