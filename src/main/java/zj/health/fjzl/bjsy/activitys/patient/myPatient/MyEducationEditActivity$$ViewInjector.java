/*
 * Binds the submit button and the title and content edit fields of MyEducationEditActivity by
 * resource id, throwing IllegalStateException for the first view not found. Taps on the button are
 * routed to the activity's submit method, and reset drops the three view references again.
 */
package zj.health.fjzl.bjsy.activitys.patient.myPatient;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;

import zj.health.fjzl.bjsy.R;

public class MyEducationEditActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final zj.health.fjzl.bjsy.activitys.patient.myPatient.MyEducationEditActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.submit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689523' for field 'submit' and method 'submit' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.submit = (Button) view;
    // The listener captures target, so every tap calls submit() on this same activity instance.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.submit();
        }
      });
    view = finder.findById(source, R.id.content);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690248' for field 'content_edit' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.content_edit = (EditText) view;
    view = finder.findById(source, R.id.title);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689577' for field 'title_edit' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.title_edit = (EditText) view;
  }

  /**
   * Clears only the fields; the click listener set in inject stays on the button.
   */
  public static void reset(zj.health.fjzl.bjsy.activitys.patient.myPatient.MyEducationEditActivity target) {
    target.submit = null;
    target.content_edit = null;
    target.title_edit = null;
  }
}
