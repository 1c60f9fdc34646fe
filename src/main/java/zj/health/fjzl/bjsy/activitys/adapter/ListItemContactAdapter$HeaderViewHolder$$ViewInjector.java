/*
 * Binds the header holder's one TextView, found by list_title, into its text field, and throws
 * IllegalStateException when the layout lacks it. reset clears the field.
 */
package zj.health.fjzl.bjsy.activitys.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import zj.health.fjzl.bjsy.R;

public class ListItemContactAdapter$HeaderViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ListItemContactAdapter.HeaderViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.list_title);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690554' for field 'text' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The field name differs from the view id: text holds the list_title view.
    target.text = (TextView) view;
  }

  public static void reset(ListItemContactAdapter.HeaderViewHolder target) {
    target.text = null;
  }
}
