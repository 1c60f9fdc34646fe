/*
 * Binds RemindVisitActivity's submit button and word text field by id, throwing
 * IllegalStateException if either is absent, and reset clears both fields. No click listener is
 * set here; the activity attaches its own to submit.
 */
package zj.health.fjzl.bjsy.activitys.patient.myPatient;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;

import zj.health.fjzl.bjsy.R;

// Generated code from Butter Knife. Do not modify!
public class RemindVisitActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final zj.health.fjzl.bjsy.activitys.patient.myPatient.RemindVisitActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.submit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689523' for field 'submit' was not found. If this view is optional add '@Optional' annotation.");
    }
    // submit is bound before word, so a missing submit view leaves word unset as well.
    target.submit = (Button) view;

    view = finder.findById(source, R.id.word);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690448' for field 'word' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.word = (EditText) view;
  }

  public static void reset(zj.health.fjzl.bjsy.activitys.patient.myPatient.RemindVisitActivity target) {
    target.submit = null;
    target.word = null;
  }
}
