/*
 * Binds the list, empty text and progress bar of NurseStepFragment from its inflated view, and
 * reset clears the three fields again.
 */
package zj.health.fjzl.bjsy.activitys.nurse;

import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import zj.health.fjzl.bjsy.R;

public class NurseStepFragment$$ViewInjector {
  /**
   * The lookups for the list and empty views use platform ids, and pb_loading is bound to pb. Any
   * missing id throws IllegalStateException naming the field.
   */
  public static void inject(ButterKnife.Finder finder, final NurseStepFragment target, Object source) {
    View view;
    view = finder.findById(source, android.R.id.list);
    if (view == null) {
      throw new IllegalStateException("Required view with id '"
          + "16908298"
          + "' for field 'list' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.list = (ListView) view;

    view = finder.findById(source, android.R.id.empty);
    if (view == null) {
      throw new IllegalStateException("Required view with id '"
          + "16908292"
          + "' for field 'empty' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.empty = (TextView) view;

    view = finder.findById(source, R.id.pb_loading);
    if (view == null) {
      throw new IllegalStateException("Required view with id '"
          + "2131689514"
          + "' for field 'pb' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.pb = (ProgressBar) view;

  }

  /**
   * Clears the three references that inject assigned.
   */
  public static void reset(NurseStepFragment target) {
    target.list = null;
    target.empty = null;
    target.pb = null;
  }
}
