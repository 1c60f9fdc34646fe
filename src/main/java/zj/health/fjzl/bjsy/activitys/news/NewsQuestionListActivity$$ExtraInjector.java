/*
 * Copies the optional "type" extra from source into the activity's type field. If the extra is
 * absent, the field keeps its current value and nothing throws.
 */
package zj.health.fjzl.bjsy.activitys.news;

import com.f2prateek.dart.Dart;

public class NewsQuestionListActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, final zj.health.fjzl.bjsy.activitys.news.NewsQuestionListActivity target, Object source) {
    // Optional extra.  This will never throw an exception.
    Object object;
    object = finder.getExtra(source, "type");
    if (object != null) {
      target.type = (java.lang.String) object;
    }
  }
}
