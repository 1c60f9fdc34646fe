/*
 * Binds the row's view with id list_text to the ViewHolder's key field, failing with
 * IllegalStateException when the row has no such view; reset sets key back to null.
 */
package zj.health.fjzl.bjsy.activitys.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import zj.health.fjzl.bjsy.R;

public class ListItemMedicalGroupListAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final zj.health.fjzl.bjsy.activitys.adapter.ListItemMedicalGroupListAdapter.ViewHolder target, Object source) {
    View view;
    // The list_text id must exist in whatever layout the row was inflated from, otherwise inject
    // throws before key is set.
    view = finder.findById(source, R.id.list_text);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690337' for field 'key' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.key = (TextView) view;
  }

  public static void reset(zj.health.fjzl.bjsy.activitys.adapter.ListItemMedicalGroupListAdapter.ViewHolder target) {
    target.key = null;
  }
}
