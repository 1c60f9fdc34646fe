/*
 * Wires an operation row's two TextViews into its holder. inject finds list_text into key and
 * list_date into date in the source, throwing IllegalStateException naming the field when one is
 * absent; reset nulls both.
 */
package zj.health.fjzl.bjsy.activitys.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import zj.health.fjzl.bjsy.R;

/**
 * Generated class from Butter Knife. Do not modify!
 */
public class ListItemOperationListAdapter$ViewHolder$$ViewInjector {
  /**
   * The checks run in order, so if date is missing, key is already set when the exception is
   * thrown.
   */
  public static void inject(ButterKnife.Finder finder, final zj.health.fjzl.bjsy.activitys.adapter.ListItemOperationListAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.list_text);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690337' for field 'key' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.key = (TextView) view;
    view = finder.findById(source, R.id.list_date);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690549' for field 'date' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.date = (TextView) view;
  }

  public static void reset(zj.health.fjzl.bjsy.activitys.adapter.ListItemOperationListAdapter.ViewHolder target) {
    target.key = null;
    target.date = null;
  }
}
