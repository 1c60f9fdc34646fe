/*
 * Looks up three views by resource id from source, casts them and assigns them to the activity's
 * test_name, sample_type and list_view fields, while reset sets those fields back to null. The
 * first lookup that returns null throws IllegalStateException at once, so any fields after it stay
 * unassigned.
 */
package zj.health.fjzl.bjsy.activitys.check;

import android.view.View;

import butterknife.ButterKnife;

public class QuestionJydDetailMainActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final zj .health.fjzl.bjsy.activitys.check.QuestionJydDetailMainActivity target, Object source) {
    View view;
    view = finder.findById(source, zj.health.fjzl.bjsy.R.id.test_name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690163' for field 'test_name' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The cast throws ClassCastException if the layout's view with this id is not a TextView.
    target.test_name = (android.widget.TextView) view;
    view = finder.findById(source, zj.health.fjzl.bjsy.R.id.sample_type);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690162' for field 'sample_type' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.sample_type = (android.widget.TextView) view;
    view = finder.findById(source, zj.health.fjzl.bjsy.R.id.list_view);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689500' for field 'list_view' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.list_view = (zj.health.fjzl.bjsy.ui.ScrollListView) view;
  }

  /**
   * Drops the three view references; after this, using any of those fields throws
   * NullPointerException.
   */
  public static void reset(zj .health.fjzl.bjsy.activitys.check.QuestionJydDetailMainActivity target) {
    target.test_name = null;
    target.sample_type = null;
    target.list_view = null;
  }
}
