/*
 * Connects three views in the main register layout to activity methods by id, so a click on
 * fauculty_nk, fauculty_wk or fauculty_qt calls the activity method of the same name. A missing id
 * throws IllegalStateException during inject, and listeners already set on earlier views stay in
 * place.
 */
package zj.health.fjzl.bjsy.activitys.register;

import android.view.View;

import butterknife.ButterKnife;

import zj.health.fjzl.bjsy.R;

public class RegisterMainActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final zj.health.fjzl.bjsy.activitys.register.RegisterMainActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.fauculty_nk);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690495' for method 'fauculty_nk' was not found. If this view is optional add '@Optional' annotation.");
    }
    // Only a listener is attached; the activity keeps no field for these views.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(android.view.View view) {
          target.fauculty_nk();
        }
      });
    view = finder.findById(source, R.id.fauculty_wk);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690496' for method 'fauculty_wk' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(android.view.View view) {
          target.fauculty_wk();
        }
      });
    view = finder.findById(source, R.id.fauculty_qt);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690497' for method 'fauculty_qt' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(android.view.View view) {
          target.fauculty_qt();
        }
      });
  }

  /**
   * Nothing to clear, because inject stores no view references on the activity.
   */
  public static void reset(zj.health.fjzl.bjsy.activitys.register.RegisterMainActivity target) {
  }
}
