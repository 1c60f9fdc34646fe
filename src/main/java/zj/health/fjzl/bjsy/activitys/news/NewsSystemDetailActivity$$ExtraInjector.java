/*
 * Reads the required "content" and "target" extras into content_st and target, in that order. A
 * missing extra throws IllegalStateException naming its key, so NewsSystemDetailActivity cannot
 * start without both.
 */
package zj.health.fjzl.bjsy.activitys.news;

import com.f2prateek.dart.Dart;

public class NewsSystemDetailActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, final zj.health.fjzl.bjsy.activitys.news.NewsSystemDetailActivity target, Object source) {
    Object object;
    object = finder.getExtra(source, "content");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'content' for field 'content_st' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.content_st = (java.lang.String) object;
    object = finder.getExtra(source, "target");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'target' for field 'target' was not found. If this extra is optional add '@Optional' annotation.");
    }
    // The Long is unboxed into the primitive field, so the extra must be stored as a long value.
    target.target = (java.lang.Long) object;
  }
}
