/*
 * Copies the optional "type" extra from the source into the activity's type field, leaving the
 * field unchanged when that extra is absent.
 */
package zj.health.fjzl.bjsy.activitys.news;

import com.f2prateek.dart.Dart;

public class NewsDiscussionGroupListActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, NewsDiscussionGroupListActivity target, Object source) {
    Object object;
    object = finder.getExtra(source, "type");
    if (object != null) {
      target.type = (java.lang.String) object;
    }
  }
}
