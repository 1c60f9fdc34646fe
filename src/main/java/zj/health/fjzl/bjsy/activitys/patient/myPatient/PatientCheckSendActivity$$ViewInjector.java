/*
 * Binds the check-send screen's three text fields and its submit button from a view source onto a
 * PatientCheckSendActivity, and routes clicks on that button to the activity's submit method. The
 * layout holding these ids must already be in place when inject runs, because any missing view
 * throws IllegalStateException. reset drops the four references so the activity stops holding the
 * views.
 */
package zj.health.fjzl.bjsy.activitys.patient.myPatient;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;

import zj.health.fjzl.bjsy.R;

public class PatientCheckSendActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final zj.health.fjzl.bjsy.activitys.patient.myPatient.PatientCheckSendActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.disease_history);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690438' for field 'disease_history' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.disease_history = (EditText) view;
    view = finder.findById(source, R.id.physical_check);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690439' for field 'physical_check' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.physical_check = (EditText) view;
    view = finder.findById(source, R.id.assistant_check);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690440' for field 'assistant_check' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.assistant_check = (EditText) view;
    // The button is both stored in a field and given a listener, so its absence is reported for
    // the field and the method together.
    view = finder.findById(source, R.id.submit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689523' for field 'submit' and method 'submit' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.submit = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          // The listener calls the final target captured at inject time, so each click reaches
          // that same activity instance.
          target.submit();
        }
      });
  }

  public static void reset(zj.health.fjzl.bjsy.activitys.patient.myPatient.PatientCheckSendActivity target) {
    target.disease_history = null;
    target.physical_check = null;
    target.assistant_check = null;
    target.submit = null;
  }
}
