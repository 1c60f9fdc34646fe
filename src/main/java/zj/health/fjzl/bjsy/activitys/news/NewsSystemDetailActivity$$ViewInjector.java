/*
 * Binds the content TextView of NewsSystemDetailActivity and throws IllegalStateException if
 * source lacks it.
 */
package zj.health.fjzl.bjsy.activitys.news;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import zj.health.fjzl.bjsy.R;

public class NewsSystemDetailActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final zj.health.fjzl.bjsy.activitys.news.NewsSystemDetailActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.content);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690248' for field 'content' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.content = (TextView) view;
  }

  /**
   * Clears the bound field so the activity no longer refers to the view.
   */
  public static void reset(zj.health.fjzl.bjsy.activitys.news.NewsSystemDetailActivity target) {
    target.content = null;
  }
}
