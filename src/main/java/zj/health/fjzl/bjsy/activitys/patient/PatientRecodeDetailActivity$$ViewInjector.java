/*
 * Finds the bcjl, sxgh and sxsj text views by id and assigns them to the activity. It throws
 * IllegalStateException at the first one missing, so the layout must contain all three.
 */
package zj.health.fjzl.bjsy.activitys.patient;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import zj.health.fjzl.bjsy.R;

public class PatientRecodeDetailActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final PatientRecodeDetailActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.bcjl);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690480' for field 'bcjl' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.bcjl = (TextView) view;
    view = finder.findById(source, R.id.sxgh);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690481' for field 'sxgh' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.sxgh = (TextView) view;
    view = finder.findById(source, R.id.sxsj);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690482' for field 'sxsj' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.sxsj = (TextView) view;
  }

  /**
   * Nulls the same three fields that inject set, so the activity keeps no view references after
   * its views are gone.
   */
  public static void reset(PatientRecodeDetailActivity target) {
    target.bcjl = null;
    target.sxgh = null;
    target.sxsj = null;
  }
}
