/*
 * Binds MedicalHistoryFragment's list, empty and pb fields to views found under source, and throws
 * IllegalStateException as soon as one is missing. reset sets all three back to null.
 */
package zj.health.fjzl.bjsy.activitys.patient.myPatient;

import android.view.View;

import butterknife.ButterKnife;

import zj.health.fjzl.bjsy.R;

public class MedicalHistoryFragment$$ViewInjector {
  /**
   * Lookups run in the order list, empty, pb. A missing view throws before any later field is
   * assigned, so the earlier fields may already hold views. Each view that is found is cast to its
   * field's widget type.
   */
  public static void inject(ButterKnife.Finder finder, final zj.health.fjzl.bjsy.activitys.patient.myPatient.MedicalHistoryFragment target, Object source) {
    View view;
    view = finder.findById(source, 16908298);
    if (view == null) {
      throw new IllegalStateException("Required view with id '16908298' for field 'list' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.list = (android.widget.ListView) view;
    view = finder.findById(source, 16908292);
    if (view == null) {
      throw new IllegalStateException("Required view with id '16908292' for field 'empty' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.empty = (android.widget.TextView) view;
    view = finder.findById(source, R.id.pb_loading);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689514' for field 'pb' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.pb = (android.widget.ProgressBar) view;
  }

  public static void reset(zj.health.fjzl.bjsy.activitys.patient.myPatient.MedicalHistoryFragment target) {
    target.list = null;
    target.empty = null;
    target.pb = null;
  }
}
