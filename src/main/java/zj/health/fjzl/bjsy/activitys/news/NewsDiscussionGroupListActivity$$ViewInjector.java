/*
 * Binds the activity's list view, its empty-state text view and the loading progress bar from the
 * source, and clears those fields again on reset. Each lookup throws IllegalStateException when
 * its view is missing. A layout without any one of these ids therefore fails during binding
 * instead of later through a null field.
 */
package zj.health.fjzl.bjsy.activitys.news;

import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import zj.health.fjzl.bjsy.R;

public class NewsDiscussionGroupListActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final NewsDiscussionGroupListActivity target, Object source) {
    View view;
    view = finder.findById(source, android.R.id.list);
    if (view == null) {
      throw new IllegalStateException("Required view with id '16908298' for field 'listView' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.listView = (ListView) view;
    view = finder.findById(source, android.R.id.empty);
    if (view == null) {
      throw new IllegalStateException("Required view with id '16908292' for field 'empty' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.empty = (TextView) view;
    view = finder.findById(source, R.id.pb_loading);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689514' for field 'pb_loading' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.pb_loading = (ProgressBar) view;
  }

  /**
   * Nulls the three bound fields so the activity stops holding references to the views.
   */
  public static void reset(NewsDiscussionGroupListActivity target) {
    target.listView = null;
    target.empty = null;
    target.pb_loading = null;
  }
}
