/*
 * Binds CheckHistoryFragment's list, empty-text and progress views from a source. inject looks up
 * each id through the finder and throws IllegalStateException naming the field when a view is
 * missing. Otherwise it casts each view and stores it, in order, and reset nulls the same three
 * fields so the fragment holds no views afterwards.
 */
package zj.health.fjzl.bjsy.activitys.patient.myPatient;

import android.view.View;

import butterknife.ButterKnife;

public class CheckHistoryFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final zj.health.fjzl.bjsy.activitys.patient.myPatient.CheckHistoryFragment target, Object source) {
    View view;
    view = finder.findById(source, 16908298);
    if (view == null) {
      throw new IllegalStateException("Required view with id '16908298' for field 'list' was not found. If this view is optional add '@Optional' annotation.");
    }
    // A view of another type fails this cast with ClassCastException rather than with the
    // IllegalStateException above.
    target.list = (android.widget.ListView) view;
    view = finder.findById(source, 16908292);
    if (view == null) {
      throw new IllegalStateException("Required view with id '16908292' for field 'empty' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.empty = (android.widget.TextView) view;
    view = finder.findById(source, zj.health.fjzl.bjsy.R.id.pb_loading);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689514' for field 'pb' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.pb = (android.widget.ProgressBar) view;
  }

  public static void reset(zj.health.fjzl.bjsy.activitys.patient.myPatient.CheckHistoryFragment target) {
    target.list = null;
    target.empty = null;
    target.pb = null;
  }
}
