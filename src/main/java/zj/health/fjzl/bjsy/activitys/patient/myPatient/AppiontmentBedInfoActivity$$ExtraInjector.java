/*
 * Copies the five required launch extras (name, age, sex, treate_card, id_card) from the source
 * into the activity's fields. Each extra's key matches its field name. The first null extra throws
 * IllegalStateException, and fields before it stay already set.
 */
package zj.health.fjzl.bjsy.activitys.patient.myPatient;

import com.f2prateek.dart.Dart;

public class AppiontmentBedInfoActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, zj.health.fjzl.bjsy.activitys.patient.myPatient.AppiontmentBedInfoActivity target, Object source) {
    Object object;
    object = finder.getExtra(source, "name");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'name' for field 'name' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.name = (java.lang.String) object;
    object = finder.getExtra(source, "age");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'age' for field 'age' was not found. If this extra is optional add '@Optional' annotation.");
    }
    // The extra must be a java.lang.Long; the cast then unboxes into the primitive long field, so
    // an Integer extra throws ClassCastException.
    target.age = (java.lang.Long) object;
    object = finder.getExtra(source, "sex");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'sex' for field 'sex' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.sex = (java.lang.String) object;
    object = finder.getExtra(source, "treate_card");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'treate_card' for field 'treate_card' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.treate_card = (java.lang.String) object;
    object = finder.getExtra(source, "id_card");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'id_card' for field 'id_card' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.id_card = (java.lang.String) object;
  }
}
