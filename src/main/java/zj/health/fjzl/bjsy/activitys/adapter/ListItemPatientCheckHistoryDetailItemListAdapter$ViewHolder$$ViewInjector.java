/*
 * Binds the name, value and unit views of a check detail row to
 * ListItemPatientCheckHistoryDetailItemListAdapter.ViewHolder, and clears them in reset.
 * ButterKnife.inject in the holder's constructor reaches inject with the row view as source.
 */
package zj.health.fjzl.bjsy.activitys.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import zj.health.fjzl.bjsy.R;

public class ListItemPatientCheckHistoryDetailItemListAdapter$ViewHolder$$ViewInjector {
  /**
   * Looks up each id in source and throws IllegalStateException naming the field when a view is
   * missing, then casts the found view to TextView. Fields bound before a failure stay set.
   */
  public static void inject(ButterKnife.Finder finder, final zj.health.fjzl.bjsy.activitys.adapter.ListItemPatientCheckHistoryDetailItemListAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690042' for field 'name' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.name = (TextView) view;
    view = finder.findById(source, R.id.value);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690555' for field 'value' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.value = (TextView) view;
    view = finder.findById(source, R.id.unit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690548' for field 'unit' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.unit = (TextView) view;
  }

  /**
   * Nulls all three fields, so the holder no longer references the row's views.
   */
  public static void reset(zj.health.fjzl.bjsy.activitys.adapter.ListItemPatientCheckHistoryDetailItemListAdapter.ViewHolder target) {
    target.name = null;
    target.value = null;
    target.unit = null;
  }
}
