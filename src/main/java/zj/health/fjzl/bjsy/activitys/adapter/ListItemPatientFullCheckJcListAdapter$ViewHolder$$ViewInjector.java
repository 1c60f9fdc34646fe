/*
 * Binds list_text and list_date of an examination row to
 * ListItemPatientFullCheckJcListAdapter.ViewHolder, and clears them in reset. ButterKnife.inject
 * in the holder's constructor reaches inject with the row view as source.
 */
package zj.health.fjzl.bjsy.activitys.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import zj.health.fjzl.bjsy.R;

public class ListItemPatientFullCheckJcListAdapter$ViewHolder$$ViewInjector {
  /**
   * A missing view throws IllegalStateException naming its field before any cast, so the fields
   * bound earlier stay set.
   */
  public static void inject(ButterKnife.Finder finder, final zj.health.fjzl.bjsy.activitys.adapter.ListItemPatientFullCheckJcListAdapter.ViewHolder target, Object source) {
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
  }

  /**
   * Nulls both view fields.
   */
  public static void reset(zj.health.fjzl.bjsy.activitys.adapter.ListItemPatientFullCheckJcListAdapter.ViewHolder target) {
    target.list_text = null;
    target.list_date = null;
  }
}
