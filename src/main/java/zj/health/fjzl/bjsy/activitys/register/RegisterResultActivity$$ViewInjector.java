/*
 * Binds five views of a RegisterResultActivity by resource id into its fields and wires the submit
 * button's clicks to the activity's Back method, while reset clears the same fields. Every view is
 * required, so a layout lacking any of these ids makes inject throw IllegalStateException.
 */
package zj.health.fjzl.bjsy.activitys.register;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import zj.health.fjzl.bjsy.R;

public class RegisterResultActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final RegisterResultActivity target, Object source) {
    // One View reference is reused for each lookup, and each cast comes only after its null check.
    View view;
    view = finder.findById(source, R.id.submit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + "2131689523" + "' for field 'submit' and method 'Back' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.submit = (android.widget.Button) view;
    // The listener captures the final target, so each tap calls Back on the instance passed to
    // inject.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View view
        ) {
          target.Back();
        }
      });
    view = finder.findById(source, R.id.user_name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + "2131689899" + "' for field 'user_name' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.user_name = (android.widget.TextView) view;
    view = finder.findById(source, R.id.user_card);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + "2131690364" + "' for field 'user_card' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.user_card = (android.widget.TextView) view;
    view = finder.findById(source, R.id.user_data);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + "2131690499" + "' for field 'user_data' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.user_data = (android.widget.TextView) view;
    view = finder.findById(source, R.id.user_time);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + "2131690498" + "' for field 'user_time' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.user_time = (android.widget.TextView) view;
  }
  /**
   * Nulls every bound field so the activity no longer holds the views, and they must not be used
   * until inject runs again. The click listener set on submit is not removed here.
   */
  public static void reset(RegisterResultActivity target) {
    target.submit = null;
    target.user_name = null;
    target.user_card = null;
    target.user_data = null;
    target.user_time = null;
  }
}
