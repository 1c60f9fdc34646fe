/*
 * Binds the list, empty-text and progress-bar views of NewsQuestionListActivity from source by id,
 * one field at a time in that order. A missing view stops binding with an IllegalStateException
 * naming the field, and any field bound before it stays set. A view of another class fails at the
 * cast instead.
 */
package zj.health.fjzl.bjsy.activitys.news;

import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import zj.health.fjzl.bjsy.R;

public class NewsQuestionListActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final zj.health.fjzl.bjsy.activitys.news.NewsQuestionListActivity target, Object source) {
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
   * Clears the three bound view fields so the activity no longer refers to those views. Adapters
   * and listeners set on them are left alone.
   */
  public static void reset(zj.health.fjzl.bjsy.activitys.news.NewsQuestionListActivity target) {
    target.listView = null;
    target.empty = null;
    target.pb_loading = null;
  }
}
