/*
 * Binds four views of ManagePatientFullCheckActivity. The patient, out_patient and
 * header_left_small views each call the activity method of the same name when clicked, and
 * list_container is only stored in mContainer. Each view is looked up, null-checked, cast and
 * assigned in turn, so the first missing id stops any later view from being bound.
 */
package zj.health.fjzl.bjsy.activitys.patient;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import butterknife.ButterKnife;

import zj.health.fjzl.bjsy.R;

public class ManagePatientFullCheckActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final zj.health.fjzl.bjsy.activitys.patient.ManagePatientFullCheckActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.patient);
    if (view == null) {
      // The message names both the field and the click method, because this one view serves both.
      throw new IllegalStateException("Required view with id '2131690389' for field 'patient' and method 'patient' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.patient = (Button) view;
    // The listener calls through the final target parameter, so a click always goes to the
    // activity that was injected here.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0) {
          target.patient();
        }
      });
    view = finder.findById(source, R.id.out_patient);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690390' for field 'out_patient' and method 'out_patient' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.out_patient = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0) {
          target.out_patient();
        }
      });
    view = finder.findById(source, R.id.header_left_small);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689486' for field 'header_left_small' and method 'header_left_small' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.header_left_small = (ImageButton) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0) {
          target.header_left_small();
        }
      });
    view = finder.findById(source, R.id.list_container);
    if (view == null) {
      // This is the only one of the four views without a click handler. It is only cast to
      // FrameLayout and stored.
      throw new IllegalStateException("Required view with id '2131689495' for field 'mContainer' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mContainer = (FrameLayout) view;
  }

  /**
   * reset nulls the four fields and nothing else. The click listeners already set on the views
   * stay in place.
   */
  public static void reset(zj.health.fjzl.bjsy.activitys.patient.ManagePatientFullCheckActivity target) {
    target.patient = null;
    target.out_patient = null;
    target.header_left_small = null;
    target.mContainer = null;
  }
}
