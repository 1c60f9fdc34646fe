/*
 * Copies the required "id" extra into the notice detail activity and throws IllegalStateException
 * if it is missing. The value must be a Long and is unboxed into the primitive field.
 */
package zj.health.fjzl.bjsy.activitys.news;

import com.f2prateek.dart.Dart;

public class NewsNoticeDetailActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, zj.health.fjzl.bjsy.activitys.news.NewsNoticeDetailActivity target, Object source) {
    Object value = null;
    value = finder.getExtra(source, "id");
    if (value == null) {
      throw new java.lang.IllegalStateException("Required extra with key 'id' for field 'id' was not found. If this extra is optional add '@Optional' annotation.");
    } else {
      target.id = (Long)value;
    }
  }
}
