/*
 * Copies the required "id" and "position" extras from a source into a GroupListUserActivity
 * through the Dart finder. It throws IllegalStateException as soon as either extra is absent.
 */
package zj.health.fjzl.bjsy.activitys.contact.group;

import com.f2prateek.dart.Dart;

public class GroupListUserActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, GroupListUserActivity target, Object source) {
    Object object;
    object = finder.getExtra(source, "id");
    if (null == object) {
      throw new IllegalStateException("Required extra with key 'id' for field 'id' was not found. If this extra is optional add '@Optional' annotation.");
    }
    // Unboxing into a long field requires the extra to be a Long; an extra of any other type fails
    // here with a ClassCastException.
    target.id = (Long) object;
    object = finder.getExtra(source, "position");
    if (null == object) {
      throw new IllegalStateException("Required extra with key 'position' for field 'position' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.position = (Integer) object;
  }
}
