/*
 * Binds the activity's search field to the view with id R.id.search looked up from source, and
 * throws IllegalStateException when no such view exists. reset clears the field back to null.
 */
package zj.health.fjzl.bjsy.activitys.patient.myPatient;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import zj.health.fjzl.bjsy.R;

public class EducationClassListActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, EducationClassListActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.search);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690219' for field 'search' was not found. If this view is optional add '@Optional' annotation.");
    } else {
      // A view of another type fails this cast with ClassCastException.
      target.search = (LinearLayout) view;
    }
  }

  public static void reset(EducationClassListActivity target) {
    target.search = null;
  }
}
