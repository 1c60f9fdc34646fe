/*
 * Binds the four TextViews of the message detail layout to the activity's fields, looking each up
 * by resource id through the finder. It throws IllegalStateException on the first view not found,
 * so binding stops partway. reset sets the same four fields back to null.
 */
package zj.health.fjzl.bjsy.activitys.news;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import zj.health.fjzl.bjsy.R;

public class NewsMessagesDetailActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final zj.health.fjzl.bjsy.activitys.news.NewsMessagesDetailActivity target, Object source) {
    View view;
    // Lookups run in field order: name, date, content, accept_names. If date is missing, name is
    // already assigned when the exception is thrown.
    view = finder.findById(source, R.id.name);
    if (view == null) {
      throw new java.lang.IllegalStateException("Required view with id '2131690042' for field 'name' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The cast assumes the layout declares this id on a TextView or a subclass. Any other view
    // type throws ClassCastException here rather than IllegalStateException.
    target.name = (TextView) view;
    view = finder.findById(source, R.id.date);
    if (view == null) {
      throw new java.lang.IllegalStateException("Required view with id '2131690258' for field 'date' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.date = (TextView) view;
    view = finder.findById(source, R.id.content);
    if (view == null) {
      throw new java.lang.IllegalStateException("Required view with id '2131690248' for field 'content' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.content = (TextView) view;
    view = finder.findById(source, R.id.accept_names);
    if (view == null) {
      throw new java.lang.IllegalStateException("Required view with id '2131690259' for field 'accept_names' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.accept_names = (TextView) view;
  }

  /**
   * After reset all four fields are null, so any later setText on them in the activity would throw
   * NullPointerException.
   */
  public static void reset(zj.health.fjzl.bjsy.activitys.news.NewsMessagesDetailActivity target) {
    target.name = null;
    target.date = null;
    target.content = null;
    target.accept_names = null;
  }
}
