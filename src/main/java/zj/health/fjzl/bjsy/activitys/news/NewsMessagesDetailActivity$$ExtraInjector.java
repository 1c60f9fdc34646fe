/*
 * Copies the three required intent extras "id", "target" and "ss_name" into the detail activity's
 * fields. It throws IllegalStateException at the first one that is absent, so a launch missing any
 * of them fails before the screen reads them.
 */
package zj.health.fjzl.bjsy.activitys.news;

import com.f2prateek.dart.Dart;

public class NewsMessagesDetailActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, zj.health.fjzl.bjsy.activitys.news.NewsMessagesDetailActivity target, Object source) {
    Object value = null;
    value = finder.getExtra(source, "id");
    if (value == null) {
      throw new java.lang.IllegalStateException("Required extra with key 'id' for field 'id' was not found. If this extra is optional add '@Optional' annotation.");
    } else {
      // The cast needs the extra to have been put as a Long. An Integer extra would throw
      // ClassCastException here. The Long is then unboxed into the primitive field.
      target.id = (Long)value;
    }
    value = finder.getExtra(source, "target");
    if (value == null) {
      throw new java.lang.IllegalStateException("Required extra with key 'target' for field 'target' was not found. If this extra is optional add '@Optional' annotation.");
    } else {
      target.target = (Long)value;
    }
    // The key "ss_name" differs from the field name accect_name, and it must match the key in the
    // list screen's putExtra call.
    value = finder.getExtra(source, "ss_name");
    if (value == null) {
      throw new java.lang.IllegalStateException("Required extra with key 'ss_name' for field 'accect_name' was not found. If this extra is optional add '@Optional' annotation.");
    } else {
      target.accect_name = (String)value;
    }
  }
}
