/*
 * Copies the required "id" extra from source into target.id through the Dart finder. A missing
 * extra comes back as null and stops with IllegalStateException, so id is never left unset.
 */
package zj.health.fjzl.bjsy.activitys.check;

import com.f2prateek.dart.Dart;

public class QuestionJydDetailMainActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, QuestionJydDetailMainActivity target, Object source) {
    Object object;
    object = finder.getExtra(source, "id");
    if (object != null) {
      // A non-String extra under this key throws ClassCastException here.
      target.id = (java.lang.String) object;
    } else {
      throw new IllegalStateException("Required extra with key 'id' for field 'id' was not found. If this extra is optional add '@Optional' annotation.");
    }
  }
}
