/*
 * Binds the list, its empty-state text, the loading progress bar and the line chart of
 * MyPatient1AndroidChartsMainFragment by resource id. The views are looked up in that order, and
 * an IllegalStateException is thrown at the first one not found; reset sets all four fields back
 * to null.
 */
package zj.health.fjzl.bjsy.activitys.patient.myPatient;

import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dacer.androidcharts.LineView;

import zj.health.fjzl.bjsy.R;

public class MyPatient1AndroidChartsMainFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final zj.health.fjzl.bjsy.activitys.patient.myPatient.MyPatient1AndroidChartsMainFragment target, Object source) {
    View view;
    // The list and empty views use the platform ids android.R.id.list and android.R.id.empty; the
    // other two use the app's own ids.
    view = finder.findById(source, android.R.id.list);
    if (view == null) {
      throw new IllegalStateException("Required view with id '16908298' for field 'list' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.list = (ListView) view;
    view = finder.findById(source, android.R.id.empty);
    if (view == null) {
      throw new IllegalStateException("Required view with id '16908292' for field 'empty' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.empty = (TextView) view;
    view = finder.findById(source, R.id.pb_loading);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689514' for field 'pb' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.pb = (ProgressBar) view;
    view = finder.findById(source, R.id.line_view);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690414' for field 'lineView' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The view must be a LineView from the androidcharts library; another view type under that id
    // throws ClassCastException.
    target.lineView = (LineView) view;
  }

  public static void reset(zj.health.fjzl.bjsy.activitys.patient.myPatient.MyPatient1AndroidChartsMainFragment target) {
    target.list = null;
    target.empty = null;
    target.pb = null;
    target.lineView = null;
  }
}
