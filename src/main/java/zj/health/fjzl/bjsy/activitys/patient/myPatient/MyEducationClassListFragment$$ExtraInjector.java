package zj.health.fjzl.bjsy.activitys.patient.myPatient;

import com.f2prateek.dart.Dart;

public class MyEducationClassListFragment$$ExtraInjector {
  public static void inject(Dart.Finder finder, MyEducationClassListFragment target, Object source) {
    Object value = null;

    value = finder.getExtra(source, "patient_id");
    // An absent or null patient_id throws. A value that is not a Long fails the cast below.
    if (value == null) {
      throw new IllegalStateException("Required extra with key 'patient_id' for field 'patient_id' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.patient_id = (Long) value;
  }
}
