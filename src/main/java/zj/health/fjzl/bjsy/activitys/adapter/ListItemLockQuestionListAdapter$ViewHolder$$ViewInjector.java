/*
 * Binds the row's view with id content to the ViewHolder's key field, throwing
 * IllegalStateException if the row lacks it, and reset clears that field again.
 */
package zj.health.fjzl.bjsy.activitys.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import zj.health.fjzl.bjsy.R;

public class ListItemLockQuestionListAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final zj.health.fjzl.bjsy.activitys.adapter.ListItemLockQuestionListAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.content);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690248' for field 'key' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.key = (TextView) view;
  }

  /**
   * Setting key to null drops the holder's hold on the row's TextView once the views are unbound.
   */
  public static void reset(zj.health.fjzl.bjsy.activitys.adapter.ListItemLockQuestionListAdapter.ViewHolder target) {
    target.key = null;
  }
}
