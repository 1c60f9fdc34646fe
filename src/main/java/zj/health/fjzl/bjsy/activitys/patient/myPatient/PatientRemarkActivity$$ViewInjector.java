/*
 * Looks up PatientRemarkActivity's submit button and word field in the source and stores them on
 * the activity, throwing IllegalStateException if either is missing. Unlike the check-send
 * binding, this sets no click listener, because the activity attaches its own in onCreate.
 */
package zj.health.fjzl.bjsy.activitys.patient.myPatient;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;

import zj.health.fjzl.bjsy.R;

public class PatientRemarkActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final zj.health.fjzl.bjsy.activitys.patient.myPatient.PatientRemarkActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.submit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689523' for field 'submit' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.submit = (Button) view;
    view = finder.findById(source, R.id.word);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690448' for field 'word' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.word = (EditText) view;
  }

  /**
   * Clearing both references keeps the activity from holding views after they are released.
   */
  public static void reset(zj.health.fjzl.bjsy.activitys.patient.myPatient.PatientRemarkActivity target) {
    target.submit = null;
    target.word = null;
  }
}
