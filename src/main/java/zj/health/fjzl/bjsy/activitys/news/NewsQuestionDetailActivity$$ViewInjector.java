/*
 * Binds the required list view to NewsQuestionDetailActivity.listview, and clears that field again
 * in reset.
 */
package zj.health.fjzl.bjsy.activitys.news;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import zj.health.fjzl.bjsy.R;

public class NewsQuestionDetailActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final zj.health.fjzl.bjsy.activitys.news.NewsQuestionDetailActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.list_view);
    // Without this check the cast would store null and the failure would only surface at first
    // use; the message names listview so the layout mismatch is easy to trace.
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689500' for field 'listview' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.listview = (ListView) view;
  }

  public static void reset(zj.health.fjzl.bjsy.activitys.news.NewsQuestionDetailActivity target) {
    target.listview = null;
  }
}
