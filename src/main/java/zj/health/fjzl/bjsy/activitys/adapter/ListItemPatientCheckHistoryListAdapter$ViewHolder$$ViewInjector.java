/*
 * Binds the text, date, status icon and photo icon of a check history row to
 * ListItemPatientCheckHistoryListAdapter.ViewHolder, and clears them again in reset.
 * ButterKnife.inject in the holder's constructor reaches inject with the row view as source.
 */
package zj.health.fjzl.bjsy.activitys.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import zj.health.fjzl.bjsy.R;

public class ListItemPatientCheckHistoryListAdapter$ViewHolder$$ViewInjector {
  /**
   * Each id is looked up in source and checked before its cast. A missing view throws
   * IllegalStateException naming the field, and the fields bound before it are already set.
   * list_text and list_date are TextViews, while stats and photo are ImageViews.
   */
  public static void inject(ButterKnife.Finder finder, final zj.health.fjzl.bjsy.activitys.adapter.ListItemPatientCheckHistoryListAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.list_text);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690337' for field 'list_text' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.list_text = (TextView) view;
    view = finder.findById(source, R.id.list_date);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690549' for field 'list_date' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.list_date = (TextView) view;
    view = finder.findById(source, R.id.stats);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690521' for field 'stats' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.stats = (ImageView) view;
    view = finder.findById(source, R.id.photo);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690435' for field 'photo' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.photo = (ImageView) view;
  }

  /**
   * Nulls all four fields, dropping the holder's references to the row's views.
   */
  public static void reset(zj.health.fjzl.bjsy.activitys.adapter.ListItemPatientCheckHistoryListAdapter.ViewHolder target) {
    target.list_text = null;
    target.list_date = null;
    target.stats = null;
    target.photo = null;
  }
}
