/*
 * Connects RegisterFirstFacultyActivity's three faculty buttons to its fauculty_nk, fauculty_wk
 * and fauculty_qt methods. No view is stored in a field; each one only receives a click listener.
 * A missing view throws IllegalStateException naming the method it was meant for. Because no field
 * was assigned, reset has nothing to clear.
 */
package zj.health.fjzl.bjsy.activitys.patient.myPatient;

import android.view.View;

import butterknife.ButterKnife;

import zj.health.fjzl.bjsy.R;

public class RegisterFirstFacultyActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final zj.health.fjzl.bjsy.activitys.patient.myPatient.RegisterFirstFacultyActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.faculty_nk);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690459' for method 'fauculty_nk' was not found. If this view is optional add '@Optional' annotation.");
    }
    // Each listener calls the target rather than using view, so reusing the local variable for the
    // next lookup does not affect it.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.fauculty_nk();
        }
      });
    view = finder.findById(source, R.id.faculty_wk);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690460' for method 'fauculty_wk' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.fauculty_wk();
        }
      });
    view = finder.findById(source, R.id.faculty_qt);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690461' for method 'fauculty_qt' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.fauculty_qt();
        }
      });
  }

  /**
   * Left empty because inject assigns no fields.
   */
  public static void reset(zj.health.fjzl.bjsy.activitys.patient.myPatient.RegisterFirstFacultyActivity target) {
  }
}
