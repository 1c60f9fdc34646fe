/*
 * Copies the required 'id' and 'position' extras from the launch source into the activity's
 * fields. If either extra is absent, it stops with IllegalStateException.
 */
package zj.health.fjzl.bjsy.activitys.contact.notice;

import com.f2prateek.dart.Dart;

public class NoticeListDeleteUserActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, NoticeListDeleteUserActivity target, Object source) {
    Object value = null;
    value = finder.getExtra(source, "id");
    if (value == null) {
      throw new IllegalStateException("Required extra with key 'id' for field 'id' was not found. If this extra is optional add '@Optional' annotation.");
    }
    // The value is cast to Long and then unboxed into the primitive field, so an extra stored
    // under another type throws ClassCastException here.
    target.id = (java.lang.Long) value;
    value = finder.getExtra(source, "position");
    if (value == null) {
      throw new IllegalStateException("Required extra with key 'position' for field 'position' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.position = (java.lang.Integer) value;
  }
}
