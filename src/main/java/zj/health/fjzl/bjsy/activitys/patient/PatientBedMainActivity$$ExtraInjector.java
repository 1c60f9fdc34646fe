/*
 * Copies the required "room_name" and "ward" extras from a Dart finder source onto a
 * PatientBedMainActivity, casting them to String and Long.
 */
package zj.health.fjzl.bjsy.activitys.patient;

import com.f2prateek.dart.Dart;

public class PatientBedMainActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, final zj.health.fjzl.bjsy.activitys.patient.PatientBedMainActivity target, Object source) {
    Object object;
    object = finder.getExtra(source, "room_name");
    // A missing or null extra stops injection with IllegalStateException, so the launching intent
    // must carry both keys; room_name stays set if only ward is missing.
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'room_name' for field 'room_name' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.room_name = (String) object;
    object = finder.getExtra(source, "ward");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'ward' for field 'ward' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.ward = (Long) object;
  }
}
