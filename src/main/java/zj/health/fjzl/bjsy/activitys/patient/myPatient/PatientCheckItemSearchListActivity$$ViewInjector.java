/*
 * Binds the search field and submit button of PatientCheckItemSearchListActivity and sends submit
 * clicks to its submit method. reset clears both fields.
 */
package zj.health.fjzl.bjsy.activitys.patient.myPatient;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;

import zj.health.fjzl.bjsy.R;

public class PatientCheckItemSearchListActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final zj.health.fjzl.bjsy.activitys.patient.myPatient.PatientCheckItemSearchListActivity target, Object source) {
    View view;
    // input is needed later for its window token, when the keyboard is hidden after the first
    // search.
    view = finder.findById(source, R.id.search_edit);
    // Each view is required; the first missing one throws, and the fields after it stay unset.
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690285' for field 'input' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.input = (EditText) view;
    view = finder.findById(source, R.id.submit);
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
   * Only the fields are cleared; the listener set in inject stays on the view.
   */
  public static void reset(zj.health.fjzl.bjsy.activitys.patient.myPatient.PatientCheckItemSearchListActivity target) {
    target.input = null;
    target.submit = null;
  }
}
