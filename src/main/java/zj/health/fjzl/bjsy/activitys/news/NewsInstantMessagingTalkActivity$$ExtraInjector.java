/*
 * Copies the two required launch extras, "target" and "name", from source into the activity's
 * fields. It throws IllegalStateException for the first one that is null. The "target" value is
 * cast to Long and then unboxed into the long field, so a value of another type fails with
 * ClassCastException.
 */
package zj.health.fjzl.bjsy.activitys.news;

import com.f2prateek.dart.Dart;

public class NewsInstantMessagingTalkActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, final zj.health.fjzl.bjsy.activitys.news.NewsInstantMessagingTalkActivity target, Object source) {
    Object temp;
    temp = finder.getExtra(source, "target");
    if (null == temp) {
      throw new IllegalStateException("Required extra with key 'target' for field 'target' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.target = (Long) temp;
    temp = finder.getExtra(source, "name");
    if (null == temp) {
      throw new IllegalStateException("Required extra with key 'name' for field 'name' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.name = (String) temp;
  }
}
