/*
 * Binds four views of the detail activity's layout to its fields by id through a ButterKnife
 * finder, and clears them again. inject looks up each id in order, throws IllegalStateException as
 * soon as one is absent, and casts the found view to the field's type. reset nulls all four
 * references so the activity no longer holds the views.
 */
package zj.health.fjzl.bjsy.activitys.patient;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import zj.health.fjzl.bjsy.R;
import zj.health.fjzl.bjsy.ui.ScrollListView;

// Generated code from Butter Knife. Do not modify!
public class PatientFullCheckJyDetailActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final PatientFullCheckJyDetailActivity target, Object source) {
    // A single variable is reused for each lookup.
    View view;
    view = finder.findById(source, R.id.report_patient_title);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690379' for field 'report_patient_title' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.report_patient_title = (TextView) view;
    view = finder.findById(source, R.id.report_patient_content);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690380' for field 'report_patient_content' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.report_patient_content = (TextView) view;
    view = finder.findById(source, R.id.report_patient_time);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690381' for field 'report_patient_time' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.report_patient_time = (TextView) view;
    view = finder.findById(source, R.id.list_view);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689500' for field 'list_view' was not found. If this view is optional add '@Optional' annotation.");
    }
    // If the layout puts a different view class under this id, the cast fails with
    // ClassCastException.
    target.list_view = (ScrollListView) view;
  }

  /**
   * After this call, any use of the fields before a new inject would throw NullPointerException.
   */
  public static void reset(PatientFullCheckJyDetailActivity target) {
    target.report_patient_title = null;
    target.report_patient_content = null;
    target.report_patient_time = null;
    target.list_view = null;
  }
}
