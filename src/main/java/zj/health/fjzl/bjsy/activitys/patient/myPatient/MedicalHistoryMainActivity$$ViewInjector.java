/*
 * Binds MedicalHistoryMainActivity's seven view fields from source and wires its two tab buttons
 * to click methods. Any required view that is not found throws IllegalStateException. Lookups run
 * in a fixed order: the two buttons, their indicator views, the container, then line and frame_2.
 * reset sets every bound field back to null.
 */
package zj.health.fjzl.bjsy.activitys.patient.myPatient;

import android.view.View;

import butterknife.ButterKnife;

import zj.health.fjzl.bjsy.R;

public class MedicalHistoryMainActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final zj.health.fjzl.bjsy.activitys.patient.myPatient.MedicalHistoryMainActivity target, Object source) {
    View view;
    // Each button gets a listener that calls the activity's method of the same name, so the click
    // logic lives in the activity.
    view = finder.findById(source, R.id.activity_1);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690115' for field 'activity_1' and method 'activity_1' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.activity_1 = (android.widget.Button) view;
    // The listener captures the final target, so clicks reach that activity instance for as long
    // as the button keeps the listener.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(android.view.View p0) {
          target.activity_1();
        }
      });
    view = finder.findById(source, R.id.activity_3);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690117' for field 'activity_3' and method 'activity_3' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.activity_3 = (android.widget.Button) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(android.view.View p0) {
          target.activity_3();
        }
      });
    view = finder.findById(source, R.id.activity_1_view);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690371' for field 'activity_1_view' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.activity_1_view = view;
    view = finder.findById(source, R.id.activity_3_view);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690374' for field 'activity_3_view' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.activity_3_view = view;
    // Bound as mContainer; the activity hands this FrameLayout to its pager adapter as the parent
    // for the tab fragments.
    view = finder.findById(source, R.id.list_container);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689495' for field 'mContainer' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mContainer = (android.widget.FrameLayout) view;
    view = finder.findById(source, R.id.line);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690450' for field 'line' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.line = view;
    view = finder.findById(source, R.id.frame_2);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690451' for field 'frame_2' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.frame_2 = (android.widget.FrameLayout) view;
  }

  /**
   * Only the fields are cleared here; the click listeners set by inject stay on the buttons.
   */
  public static void reset(zj.health.fjzl.bjsy.activitys.patient.myPatient.MedicalHistoryMainActivity target) {
    target.activity_1 = null;
    target.activity_3 = null;
    target.activity_1_view = null;
    target.activity_3_view = null;
    target.mContainer = null;
    target.line = null;
    target.frame_2 = null;
  }
}
