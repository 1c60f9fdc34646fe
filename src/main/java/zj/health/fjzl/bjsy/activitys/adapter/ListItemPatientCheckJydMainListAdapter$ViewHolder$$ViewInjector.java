/*
 * Binds the chinese_name, test_result and unit views of a result row to
 * ListItemPatientCheckJydMainListAdapter.ViewHolder, and nulls them in reset. ButterKnife.inject
 * in the holder's constructor reaches inject with the row view as source.
 */
package zj.health.fjzl.bjsy.activitys.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import zj.health.fjzl.bjsy.R;

public class ListItemPatientCheckJydMainListAdapter$ViewHolder$$ViewInjector {
  /**
   * Each view is found in source, checked for null and cast to TextView; a missing one throws
   * IllegalStateException naming its field and leaves later fields unset.
   */
  public static void inject(ButterKnife.Finder finder, final zj.health.fjzl.bjsy.activitys.adapter.ListItemPatientCheckJydMainListAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.chinese_name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690546' for field 'chinese_name' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.chinese_name = (TextView) view;
    view = finder.findById(source, R.id.test_result);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690547' for field 'test_result' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.test_result = (TextView) view;
    view = finder.findById(source, R.id.unit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690548' for field 'unit' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.unit = (TextView) view;
  }

  /**
   * Drops all three view references held by the holder.
   */
  public static void reset(zj.health.fjzl.bjsy.activitys.adapter.ListItemPatientCheckJydMainListAdapter.ViewHolder target) {
    target.chinese_name = null;
    target.test_result = null;
    target.unit = null;
  }
}
