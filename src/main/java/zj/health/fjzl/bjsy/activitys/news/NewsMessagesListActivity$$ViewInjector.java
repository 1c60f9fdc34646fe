/*
 * Binds the list screen's ListView, empty-state TextView and loading ProgressBar, the first two
 * under the platform ids android.R.id.list and android.R.id.empty. It throws IllegalStateException
 * if any is missing from the layout, and reset sets all three back to null.
 */
package zj.health.fjzl.bjsy.activitys.news;

import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import zj.health.fjzl.bjsy.R;

public class NewsMessagesListActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final zj.health.fjzl.bjsy.activitys.news.NewsMessagesListActivity target, Object source) {
    View view;
    // These ids come from the android package, not the app's R class, so the layout must declare
    // the list and empty views with the platform ids.
    view = finder.findById(source, android.R.id.list);
    if (view == null) {
      throw new java.lang.IllegalStateException("Required view with id '16908298' for field 'listView' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.listView = (ListView) view;
    view = finder.findById(source, android.R.id.empty);
    if (view == null) {
      throw new java.lang.IllegalStateException("Required view with id '16908292' for field 'empty' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.empty = (TextView) view;
    view = finder.findById(source, R.id.pb_loading);
    if (view == null) {
      throw new java.lang.IllegalStateException("Required view with id '2131689514' for field 'pb_loading' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The activity toggles pb_loading around a sync, so it must exist in the layout even when it
    // starts hidden.
    target.pb_loading = (ProgressBar) view;
  }

  public static void reset(zj.health.fjzl.bjsy.activitys.news.NewsMessagesListActivity target) {
    target.listView = null;
    target.empty = null;
    target.pb_loading = null;
  }
}
