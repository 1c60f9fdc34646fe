/*
 * Binds the seven report TextViews of PatientFullCheckJcDetailActivity by looking up each id
 * through a ButterKnife finder and casting the result, and reset clears them again. Lookups run in
 * field order; the first id the layout lacks throws IllegalStateException, and fields bound before
 * it stay set. Field names differ from ids: report_project_name fills resultsexaminealias, and
 * report_reslut_1 and report_reslut_2 fill reportsevidences and reportsconclusion.
 */
package zj.health.fjzl.bjsy.activitys.patient;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import zj.health.fjzl.bjsy.R;

public class PatientFullCheckJcDetailActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final zj.health.fjzl.bjsy.activitys.patient.PatientFullCheckJcDetailActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.report_number);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690382' for field 'report_number' was not found. If this view is optional add '@Optional' annotation.");
    }
    // A view of another class under this id fails at the cast with ClassCastException.
    target.report_number = (TextView) view;
    view = finder.findById(source, R.id.report_project_name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690383' for field 'resultsexaminealias' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.resultsexaminealias = (TextView) view;
    view = finder.findById(source, R.id.report_type);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690385' for field 'studiesmodalities' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.studiesmodalities = (TextView) view;
    view = finder.findById(source, R.id.report_body);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690386' for field 'resultsbodiesalias' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.resultsbodiesalias = (TextView) view;
    view = finder.findById(source, R.id.report_reslut_1);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690387' for field 'reportsevidences' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.reportsevidences = (TextView) view;
    view = finder.findById(source, R.id.report_reslut_2);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690388' for field 'reportsconclusion' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.reportsconclusion = (TextView) view;
    view = finder.findById(source, R.id.report_approvedate);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690384' for field 'approvedate' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.approvedate = (TextView) view;
  }

  /**
   * Nulls every bound reference so the activity no longer holds the views; the fields must not be
   * used again until inject runs.
   */
  public static void reset(zj.health.fjzl.bjsy.activitys.patient.PatientFullCheckJcDetailActivity target) {
    target.report_number = null;
    target.resultsexaminealias = null;
    target.studiesmodalities = null;
    target.resultsbodiesalias = null;
    target.reportsevidences = null;
    target.reportsconclusion = null;
    target.approvedate = null;
  }
}
