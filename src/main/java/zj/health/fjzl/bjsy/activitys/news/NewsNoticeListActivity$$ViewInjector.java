/*
 * Binds the list, the empty-text view and the loading bar of NewsNoticeListActivity by id from the
 * given source, and clears them again in reset. Every lookup is required: a missing view throws
 * IllegalStateException naming the field, and it does so before the later fields are assigned. A
 * layout lacking only the loading bar therefore leaves listView and empty set but pb_loading
 * unassigned.
 */
package zj.health.fjzl.bjsy.activitys.news;

import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import zj.health.fjzl.bjsy.R;

public class NewsNoticeListActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final zj.health.fjzl.bjsy.activitys.news.NewsNoticeListActivity target, Object source) {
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
   * Nulls all three view fields, so code touching them before the next inject gets a
   * NullPointerException.
   */
  public static void reset(zj.health.fjzl.bjsy.activitys.news.NewsNoticeListActivity target) {
    target.listView = null;
    target.empty = null;
    target.pb_loading = null;
  }
}
