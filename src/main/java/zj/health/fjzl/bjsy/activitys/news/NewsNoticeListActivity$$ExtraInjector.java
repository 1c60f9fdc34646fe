/*
 * Copies the optional "type" extra from the source onto the activity's type field. When the extra
 * is absent, the field is left untouched.
 */
package zj.health.fjzl.bjsy.activitys.news;

import com.f2prateek.dart.Dart;

public class NewsNoticeListActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, final zj.health.fjzl.bjsy.activitys.news.NewsNoticeListActivity target, Object source) {
    Object view;
    view = finder.getExtra(source, "type");
    if (view != null) {
      target.type = (java.lang.String) view;
    }
  }
}
