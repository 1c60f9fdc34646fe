/*
 * Binds the header's right button in the given source to the activity's btn field, throwing
 * IllegalStateException when that id is not found; reset clears the reference again.
 */
package zj.health.fjzl.bjsy.activitys.patient.myPatient.check;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;

import zj.health.fjzl.bjsy.R;

public class ECTHistoryListActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ECTHistoryListActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.header_right_btn);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.header_right_btn + "' for field 'btn' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.btn = (Button) view;
  }

  /**
   * After this, btn is null until inject runs again, so no code may touch the button in between.
   */
  public static void reset(ECTHistoryListActivity target) {
    target.btn = null;
  }
}
