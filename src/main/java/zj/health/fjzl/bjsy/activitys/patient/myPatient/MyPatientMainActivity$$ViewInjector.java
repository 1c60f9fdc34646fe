/*
 * Binds MyPatientMainActivity's three tab buttons, their three indicator views and the fragment
 * container. Each button gets a listener that calls the activity method of the same name. A
 * missing view throws IllegalStateException naming its field. reset clears the seven fields but
 * leaves the listeners in place, and inject must run after the content view is set.
 */
package zj.health.fjzl.bjsy.activitys.patient.myPatient;

import android.view.View;

import butterknife.ButterKnife;

public class MyPatientMainActivity$$ViewInjector {
  /**
   * target is final so the anonymous listeners can capture it. Each button click calls the
   * matching activity_n method on the activity.
   */
  public static void inject(ButterKnife.Finder finder, final zj.health.fjzl.bjsy.activitys.patient.myPatient.MyPatientMainActivity target, Object source) {
    View view;
    view = finder.findById(source, 2131690115);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690115' for field 'activity_1' and method 'activity_1' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.activity_1 = (android.widget.Button) view;
    // The listener is attached to the same view just stored, so each field and its click method
    // share one button.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.activity_1();
        }
      });
    view = finder.findById(source, 2131690116);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690116' for field 'activity_2' and method 'activity_2' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.activity_2 = (android.widget.Button) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.activity_2();
        }
      });
    view = finder.findById(source, 2131690117);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690117' for field 'activity_3' and method 'activity_3' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.activity_3 = (android.widget.Button) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.activity_3();
        }
      });
    // The indicator views are plain Views that the activity only shows or hides.
    view = finder.findById(source, 2131690371);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690371' for field 'activity_1_view' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.activity_1_view = (android.view.View) view;
    view = finder.findById(source, 2131690449);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690449' for field 'activity_2_view' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.activity_2_view = (android.view.View) view;
    view = finder.findById(source, 2131690374);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690374' for field 'activity_3_view' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.activity_3_view = (android.view.View) view;
    // mContainer is the parent that the pager adapter places tab fragments into.
    view = finder.findById(source, 2131689495);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689495' for field 'mContainer' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mContainer = (android.widget.FrameLayout) view;
  }

  /**
   * Clears the same seven fields that inject set; the button listeners stay on their views.
   */
  public static void reset(zj.health.fjzl.bjsy.activitys.patient.myPatient.MyPatientMainActivity target) {
    target.activity_1 = null;
    target.activity_2 = null;
    target.activity_3 = null;
    target.activity_1_view = null;
    target.activity_2_view = null;
    target.activity_3_view = null;
    target.mContainer = null;
  }
}
