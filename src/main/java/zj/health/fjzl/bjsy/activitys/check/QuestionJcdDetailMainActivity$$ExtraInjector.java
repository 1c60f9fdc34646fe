/*
 * Reads the required "id" extra from the source into QuestionJcdDetailMainActivity.id and throws
 * an IllegalStateException when it is absent; a value that is not a String fails the cast with a
 * ClassCastException.
 */
package zj.health.fjzl.bjsy.activitys.check;

import com.f2prateek.dart.Dart;

public class QuestionJcdDetailMainActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, zj.health.fjzl.bjsy.activitys.check.QuestionJcdDetailMainActivity target, Object source) {
    Object object;
    object = finder.getExtra(source, "id");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'id' for field 'id' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.id = (String) object;
  }
}
