/*
 * Binds the same five text views as the Jcd detail screen, from the same ids, to
 * QuestionJcdDetailMainActivity, which uses the same layout. Each lookup must succeed, or inject
 * stops with an IllegalStateException that names the field. The views are only cast to TextView
 * and get no listeners. reset returns all five fields to null.
 */
package zj.health.fjzl.bjsy.activitys.check;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import zj.health.fjzl.bjsy.R;

public class QuestionJcdDetailMainActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, zj.health.fjzl.bjsy.activitys.check.QuestionJcdDetailMainActivity target, Object source) {
    // Each view is stored as soon as it is found, so a failure partway through leaves the earlier
    // fields set.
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
   * After reset, onLoadFinish would fail on its first setText, so it must not run once the views
   * are cleared.
   */
  public static void reset(zj.health.fjzl.bjsy.activitys.check.QuestionJcdDetailMainActivity target) {
    target.examination_id = null;
    target.item_name = null;
    target.check_date = null;
    target.result = null;
    target.conclusion = null;
  }
}
