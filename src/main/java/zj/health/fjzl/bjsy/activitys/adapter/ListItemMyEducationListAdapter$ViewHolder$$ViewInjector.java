/*
 * Binds the row's list_text view to the ViewHolder's content field, throwing IllegalStateException
 * if it is missing, and reset sets content back to null.
 */
package zj.health.fjzl.bjsy.activitys.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import zj.health.fjzl.bjsy.R;

public class ListItemMyEducationListAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final zj.health.fjzl.bjsy.activitys.adapter.ListItemMyEducationListAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.list_text);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690337' for field 'content' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The cast succeeds only if the list_text view is a TextView or a subclass of it.
    target.content = (TextView) view;
  }

  public static void reset(zj.health.fjzl.bjsy.activitys.adapter.ListItemMyEducationListAdapter.ViewHolder target) {
    target.content = null;
  }
}
