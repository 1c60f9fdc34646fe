/*
 * Copies the optional "type" extra into the list activity only when present, so a missing extra
 * leaves type unchanged.
 */
package zj.health.fjzl.bjsy.activitys.news;

import com.f2prateek.dart.Dart;

public class NewsMessagesListActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, zj.health.fjzl.bjsy.activitys.news.NewsMessagesListActivity target, Object source) {
    Object value = null;
    value = finder.getExtra(source, "type");
    if (value != null) {
      target.type = (String)value;
    }
  }
}
