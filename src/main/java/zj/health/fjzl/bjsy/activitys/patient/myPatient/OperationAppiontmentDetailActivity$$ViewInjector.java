/*
 * Binds the five TextViews of the appointment detail layout to the activity's fields through
 * ButterKnife's Finder, and reset clears them again. inject only works after the layout has been
 * set: any lookup that finds no view aborts with an IllegalStateException that names the field.
 */
package zj.health.fjzl.bjsy.activitys.patient.myPatient;

import android.view.View;

import butterknife.ButterKnife;

import zj.health.fjzl.bjsy.R;

public class OperationAppiontmentDetailActivity$$ViewInjector {
  public static void inject(final ButterKnife.Finder finder, final zj.health.fjzl.bjsy.activitys.patient.myPatient.OperationAppiontmentDetailActivity target, final Object source) {
    View view;
    // The lookups run in a fixed order, so the first missing id stops binding and the fields after
    // it stay unset.
    view = finder.findById(source, R.id.faculty);
    if (view == null) {
        throw new IllegalStateException("Required view with id '2131690368' for field 'faculty' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.faculty = (android.widget.TextView) view;
    view = finder.findById(source, R.id.status);
    if (view == null) {
        throw new IllegalStateException("Required view with id '2131690045' for field 'status' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.status = (android.widget.TextView) view;
    view = finder.findById(source, R.id.schedul_type);
    if (view == null) {
        throw new IllegalStateException("Required view with id '2131690453' for field 'schedul_type' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.schedul_type = (android.widget.TextView) view;
    view = finder.findById(source, R.id.gh_time);
    if (view == null) {
        throw new IllegalStateException("Required view with id '2131690454' for field 'gh_time' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.gh_time = (android.widget.TextView) view;
    view = finder.findById(source, R.id.update_time);
    if (view == null) {
        throw new IllegalStateException("Required view with id '2131690150' for field 'update_time' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.update_time = (android.widget.TextView) view;
  }

  /**
   * Drops each of the five view references that inject set, so the activity no longer keeps those
   * views alive; a later setText on any of them would meet null.
   */
  public static void reset(zj.health.fjzl.bjsy.activitys.patient.myPatient.OperationAppiontmentDetailActivity target) {
    target.faculty = null;
    target.status = null;
    target.schedul_type = null;
    target.gh_time = null;
    target.update_time = null;
  }
}
