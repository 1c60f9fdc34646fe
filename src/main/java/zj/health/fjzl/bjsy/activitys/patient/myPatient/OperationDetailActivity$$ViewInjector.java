/*
 * Binds the name, content and create_time TextViews to the activity, and reset clears them. The
 * first id that is not found in the source stops binding with an IllegalStateException.
 */
package zj.health.fjzl.bjsy.activitys.patient.myPatient;

import android.view.View;

import butterknife.ButterKnife;

import zj.health.fjzl.bjsy.R;

public class OperationDetailActivity$$ViewInjector {
  public static void inject(final ButterKnife.Finder finder, final zj.health.fjzl.bjsy.activitys.patient.myPatient.OperationDetailActivity target, final Object source) {
    View view;
    view = finder.findById(source, R.id.name);
    if (view == null) {
        throw new IllegalStateException("Required view with id '2131690042' for field 'name' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.name = (android.widget.TextView) view;
    view = finder.findById(source, R.id.content);
    if (view == null) {
        throw new IllegalStateException("Required view with id '2131690248' for field 'content' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.content = (android.widget.TextView) view;
    view = finder.findById(source, R.id.create_time);
    if (view == null) {
        throw new IllegalStateException("Required view with id '2131690269' for field 'create_time' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.create_time = (android.widget.TextView) view;
  }

  /**
   * Releases all three view references that inject set; these fields then hold null.
   */
  public static void reset(zj.health.fjzl.bjsy.activitys.patient.myPatient.OperationDetailActivity target) {
    target.name = null;
    target.content = null;
    target.create_time = null;
  }
}
