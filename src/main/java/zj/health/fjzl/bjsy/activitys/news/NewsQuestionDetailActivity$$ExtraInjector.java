/*
 * Reads the required "target" extra into NewsQuestionDetailActivity.target, throwing
 * IllegalStateException when it is missing. The Long is unboxed into the long field.
 */
package zj.health.fjzl.bjsy.activitys.news;

import com.f2prateek.dart.Dart;

public class NewsQuestionDetailActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, final zj.health.fjzl.bjsy.activitys.news.NewsQuestionDetailActivity target, Object source) {
    Object view;
    view = finder.getExtra(source, "target");
    if (view == null) {
      throw new IllegalStateException("Required extra with key 'target' for field 'target' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.target = (java.lang.Long) view;
  }
}
