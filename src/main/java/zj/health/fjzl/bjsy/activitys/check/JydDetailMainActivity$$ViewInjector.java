/*
 * Binds the two text views and the ScrollListView of the Jyd detail layout to
 * JydDetailMainActivity, throwing an IllegalStateException that names the field when a view is
 * missing. reset sets all three fields back to null.
 */
package zj.health.fjzl.bjsy.activitys.check;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import zj.health.fjzl.bjsy.R;
import zj.health.fjzl.bjsy.ui.ScrollListView;

public class JydDetailMainActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, zj.health.fjzl.bjsy.activitys.check.JydDetailMainActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.test_name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690163' for field 'test_name' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.test_name = (TextView) view;
    view = finder.findById(source, R.id.sample_type);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690162' for field 'sample_type' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.sample_type = (TextView) view;
    // list_view is cast to the app's ScrollListView, so the layout must declare that class for
    // this id or a ClassCastException follows.
    view = finder.findById(source, R.id.list_view);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689500' for field 'list_view' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.list_view = (ScrollListView) view;
  }

  /**
   * Clears the references so the activity no longer holds the views.
   */
  public static void reset(zj.health.fjzl.bjsy.activitys.check.JydDetailMainActivity target) {
    target.test_name = null;
    target.sample_type = null;
    target.list_view = null;
  }
}
