/*
 * Looks up three header views in the given source: the right button becomes btn and calls
 * history() on click, the title view becomes title, and the left small view calls back() on click
 * without being stored. Each lookup throws IllegalStateException if its id is not found, so a
 * layout lacking any of them fails at bind time. reset nulls only the two stored fields, and the
 * click listeners stay on the views.
 */
package zj.health.fjzl.bjsy.activitys.patient.myPatient.check;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import zj.health.fjzl.bjsy.R;

public class ECTLookActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ECTLookActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.header_right_btn);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.header_right_btn + "' for field 'btn' and method 'history' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.btn = (Button) view;
    // The listener captures target, which is why the parameter is final; a tap opens the history
    // list.
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View p0) {
        target.history();
      }
    });
    view = finder.findById(source, R.id.header_title);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.header_title + "' for field 'title' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.title = (TextView) view;
    // No field keeps this view; only its listener is attached.
    view = finder.findById(source, R.id.header_left_small);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.header_left_small + "' for method 'back' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View p0) {
        target.back();
      }
    });
  }

  public static void reset(ECTLookActivity target) {
    target.btn = null;
    target.title = null;
  }
}
