/*
 * Binds the submit button of EducationNextClassListActivity and routes its click to
 * target.submit(); a layout without that id fails with an IllegalStateException. reset clears only
 * the field, not the listener.
 */
package zj.health.fjzl.bjsy.activitys.patient.myPatient;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;

import zj.health.fjzl.bjsy.R;

// Generated code from Butter Knife. Do not modify!
public class EducationNextClassListActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final zj.health.fjzl.bjsy.activitys.patient.myPatient.EducationNextClassListActivity target, Object source) {
    View view;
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
          target.submit();
        }
      });
  }

  /**
   * submit is the only bound field here, so it is the only one cleared.
   */
  public static void reset(zj.health.fjzl.bjsy.activitys.patient.myPatient.EducationNextClassListActivity target) {
    target.submit = null;
  }
}
