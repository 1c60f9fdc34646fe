/*
 * Copies the required extras type, name, patient_id and id from source into
 * CheckHistoryDetailMainActivity. It throws IllegalStateException at the first key that is absent,
 * leaving the later fields unset.
 */
package zj.health.fjzl.bjsy.activitys.patient.myPatient;

import com.f2prateek.dart.Dart;

public class CheckHistoryDetailMainActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, CheckHistoryDetailMainActivity target, Object source) {
    Object object;
    object = finder.getExtra(source, "type");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'type' for field 'type' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.type = (java.lang.String) object;
    object = finder.getExtra(source, "name");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'name' for field 'name' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.name = (java.lang.String) object;
    object = finder.getExtra(source, "patient_id");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'patient_id' for field 'patient_id' was not found. If this extra is optional add '@Optional' annotation.");
    }
    // This cast needs the extra to be stored as a Long. An int put under this key would come back
    // as an Integer and throw ClassCastException. The Long is then unboxed into the long field,
    // and the same holds for id.
    target.patient_id = (java.lang.Long) object;
    object = finder.getExtra(source, "id");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'id' for field 'id' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.id = (java.lang.Long) object;
  }
}
