/*
 * Binds the five TextViews of the bed detail layout to the activity's fields, and reset clears
 * them. inject needs the layout to be in place already: a missing view id ends binding with an
 * IllegalStateException naming the field.
 */
package zj.health.fjzl.bjsy.activitys.patient.myPatient;

import android.view.View;

import butterknife.ButterKnife;

import zj.health.fjzl.bjsy.R;

public class OperationBedDetailActivity$$ViewInjector {
  public static void inject(final ButterKnife.Finder finder, final zj.health.fjzl.bjsy.activitys.patient.myPatient.OperationBedDetailActivity target, final Object source) {
    View view;
    // Fields are bound in this order; if one lookup fails, every field after it stays unbound.
    view = finder.findById(source, R.id.faculty);
    if (view == null) {
        throw new IllegalStateException("Required view with id '2131690368' for field 'faculty' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.faculty = (android.widget.TextView) view;
    view = finder.findById(source, R.id.bed_type);
    if (view == null) {
        throw new IllegalStateException("Required view with id '2131690212' for field 'bed_type' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.bed_type = (android.widget.TextView) view;
    view = finder.findById(source, R.id.checkin_time);
    if (view == null) {
        throw new IllegalStateException("Required view with id '2131690455' for field 'checkin_time' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.checkin_time = (android.widget.TextView) view;
    view = finder.findById(source, R.id.pre_day);
    if (view == null) {
        throw new IllegalStateException("Required view with id '2131690456' for field 'pre_day' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.pre_day = (android.widget.TextView) view;
    view = finder.findById(source, R.id.status);
    if (view == null) {
        throw new IllegalStateException("Required view with id '2131690045' for field 'status' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.status = (android.widget.TextView) view;
  }

  /**
   * Clears every view reference set by inject, so the activity stops holding the views; any later
   * use of these fields would find null.
   */
  public static void reset(zj.health.fjzl.bjsy.activitys.patient.myPatient.OperationBedDetailActivity target) {
    target.faculty = null;
    target.bed_type = null;
    target.checkin_time = null;
    target.pre_day = null;
    target.status = null;
  }
}
