/*
 * Binds the single list_text view of a nurse-step row to the holder field key, throwing
 * IllegalStateException if the id is missing, and reset clears it again.
 */
package zj.health.fjzl.bjsy.activitys.adapter;

import android.view.View;

import butterknife.ButterKnife;

import zj.health.fjzl.bjsy.R;

public class ListItemNurseStepListAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final zj.health.fjzl.bjsy.activitys.adapter.ListItemNurseStepListAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.list_text);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690337' for field 'key' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The field is named key although its id is list_text, and the error message above reports it
    // by the field name.
    target.key = (android.widget.TextView) view;
  }

  public static void reset(zj.health.fjzl.bjsy.activitys.adapter.ListItemNurseStepListAdapter.ViewHolder target) {
    target.key = null;
  }
}
