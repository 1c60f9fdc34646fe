/*
 * Binds MyEducationDetailActivity's views. Each required id is found in source, text_view and
 * submit are stored, and clicks go to submit() and back(). The header-left view gets only a
 * listener, no field. An id absent from the layout throws IllegalStateException, and reset clears
 * only the two fields.
 */
package zj.health.fjzl.bjsy.activitys.patient.myPatient;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

public class MyEducationDetailActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final zj.health.fjzl.bjsy.activitys.patient.myPatient.MyEducationDetailActivity target, Object source) {
    View view;
    view = finder.findById(source, 2131690452);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690452' for field 'text_view' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.text_view = (TextView) view;
    view = finder.findById(source, 2131689523);
    // The submit button is both stored and wired, so a tap calls submit(), which sends the entry.
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689523' for field 'submit' and method 'submit' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.submit = (Button) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.submit();
        }
      });
    view = finder.findById(source, 2131689486);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689486' for method 'back' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.back();
        }
      });
  }

  /**
   * Listeners stay attached after reset; only the field references are dropped.
   */
  public static void reset(zj.health.fjzl.bjsy.activitys.patient.myPatient.MyEducationDetailActivity target) {
    target.text_view = null;
    target.submit = null;
  }
}
