/*
 * Binds the submit button of PatientCheckItemListActivity and routes its clicks to the activity's
 * submit method. reset drops the field reference.
 */
package zj.health.fjzl.bjsy.activitys.patient.myPatient;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;

import zj.health.fjzl.bjsy.R;

public class PatientCheckItemListActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final zj.health.fjzl.bjsy.activitys.patient.myPatient.PatientCheckItemListActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.submit);
    // The layout must contain R.id.submit; without it, binding fails at once instead of leaving a
    // null button.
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
  }

  /**
   * Clears only the field; the click listener set in inject stays on the view.
   */
  public static void reset(zj.health.fjzl.bjsy.activitys.patient.myPatient.PatientCheckItemListActivity target) {
    target.submit = null;
  }
}
