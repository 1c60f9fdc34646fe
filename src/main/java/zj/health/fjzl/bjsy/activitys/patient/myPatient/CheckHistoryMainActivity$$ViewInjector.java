/*
 * Binds the two tab buttons, their two indicator views and the fragment container of
 * CheckHistoryMainActivity, and routes a click on each button to the activity method of the same
 * name. Every view is required: inject throws IllegalStateException naming the field, and for
 * buttons also the method, when an id is not found. reset clears all five fields but leaves the
 * click listeners attached to the views.
 */
package zj.health.fjzl.bjsy.activitys.patient.myPatient;

import android.view.View;

import butterknife.ButterKnife;

public class CheckHistoryMainActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final zj.health.fjzl.bjsy.activitys.patient.myPatient.CheckHistoryMainActivity target, Object source) {
    View view;
    view = finder.findById(source, zj.health.fjzl.bjsy.R.id.activity_1);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690115' for field 'activity_1' and method 'activity_1' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.activity_1 = (android.widget.Button) view;
    // target is final so the anonymous listener can capture it; each click runs target.activity_1
    // and ignores the view argument.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.activity_1();
        }
      });
    view = finder.findById(source, zj.health.fjzl.bjsy.R.id.activity_3);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690117' for field 'activity_3' and method 'activity_3' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.activity_3 = (android.widget.Button) view;
    // Same wiring as above, for the second tab and target.activity_3.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.activity_3();
        }
      });
    view = finder.findById(source, zj.health.fjzl.bjsy.R.id.activity_1_view);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690371' for field 'activity_1_view' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The indicator views are stored as plain View, so no cast can fail here.
    target.activity_1_view = view;
    view = finder.findById(source, zj.health.fjzl.bjsy.R.id.activity_3_view);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690374' for field 'activity_3_view' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.activity_3_view = view;
    view = finder.findById(source, zj.health.fjzl.bjsy.R.id.list_container);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689495' for field 'mContainer' was not found. If this view is optional add '@Optional' annotation.");
    }
    // Cast to FrameLayout; the activity uses this view as the container for the pager adapter's
    // fragments.
    target.mContainer = (android.widget.FrameLayout) view;
  }

  public static void reset(zj.health.fjzl.bjsy.activitys.patient.myPatient.CheckHistoryMainActivity target) {
    target.activity_1 = null;
    target.activity_3 = null;
    target.activity_1_view = null;
    target.activity_3_view = null;
    target.mContainer = null;
  }
}
