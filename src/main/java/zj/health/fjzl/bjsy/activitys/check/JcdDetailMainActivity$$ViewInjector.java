/*
 * Binds the five text views of the Jcd detail layout to JcdDetailMainActivity. inject finds each
 * view by resource id in the source and casts it to TextView; no listeners are attached. When a
 * view is missing, it throws an IllegalStateException that names the field. reset sets the same
 * five fields to null.
 */
package zj.health.fjzl.bjsy.activitys.check;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import zj.health.fjzl.bjsy.R;

public class JcdDetailMainActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, zj.health.fjzl.bjsy.activitys.check.JcdDetailMainActivity target, Object source) {
    // A missing view aborts the whole injection, so fields bound before the failure stay set and
    // the later ones stay null.
    View view;
    view = finder.findById(source, R.id.examination_id);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690358' for field 'examination_id' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.examination_id = (TextView) view;
    view = finder.findById(source, R.id.item_name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690156' for field 'item_name' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.item_name = (TextView) view;
    view = finder.findById(source, R.id.check_date);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690359' for field 'check_date' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.check_date = (TextView) view;
    view = finder.findById(source, R.id.result);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690360' for field 'result' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.result = (TextView) view;
    view = finder.findById(source, R.id.conclusion);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690361' for field 'conclusion' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.conclusion = (TextView) view;
  }

  /**
   * After this, any setText on these fields throws a NullPointerException, so the views must not
   * be written once reset has run.
   */
  public static void reset(zj.health.fjzl.bjsy.activitys.check.JcdDetailMainActivity target) {
    target.examination_id = null;
    target.item_name = null;
    target.check_date = null;
    target.result = null;
    target.conclusion = null;
  }
}
