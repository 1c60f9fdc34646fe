/*
 * Copies four required string extras (name, card, date, time) from a source into the matching
 * fields of a RegisterResultActivity through a Dart finder, and throws IllegalStateException when
 * any one of them is absent.
 */
package zj.health.fjzl.bjsy.activitys.register;

import com.f2prateek.dart.Dart;

public class RegisterResultActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, RegisterResultActivity target, Object source) {
    // One reference is reused for each lookup, and each value is null-checked before its cast. A
    // missing extra stops injection with an error naming its key, while fields assigned before it
    // keep their values.
    Object object;
    object = finder.getExtra(source, "name");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'name' for field 'name' was not found. If this extra is optional add '@Optional' annotation.");
    }
    // The cast requires a String extra; a value of another type throws ClassCastException here.
    target.name = (java.lang.String) object;
    object = finder.getExtra(source, "card");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'card' for field 'card' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.card = (java.lang.String) object;
    object = finder.getExtra(source, "date");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'date' for field 'date' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.date = (java.lang.String) object;
    object = finder.getExtra(source, "time");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'time' for field 'time' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.time = (java.lang.String) object;
  }
}
