/*
 * Binds the four widgets of PasswordSettingActivity by resource id and clears them again. inject
 * looks each id up through the given finder, throws IllegalStateException when a view is absent,
 * casts it into the matching field, and makes a click on the submit button call target.submit();
 * reset sets all four fields back to null.
 */
package zj.health.fjzl.bjsy.activitys.user;

import android.view.View;

import butterknife.ButterKnife;

import zj.health.fjzl.bjsy.R;

public class PasswordSettingActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final PasswordSettingActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.code);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + "2131690332" + "' for field 'code' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.code = (android.widget.EditText) view;
    view = finder.findById(source, R.id.password_1);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + "2131690333" + "' for field 'password_1' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.password_1 = (android.widget.EditText) view;
    view = finder.findById(source, R.id.password_2);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + "2131690334" + "' for field 'password_2' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.password_2 = (android.widget.EditText) view;
    view = finder.findById(source, R.id.submit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + "2131689523" + "' for field 'submit' and method 'submit' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.submit = (android.widget.Button) view;
    // view still holds the submit button at this point, so the listener goes on that button;
    // target is final so the anonymous listener can call it later.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.submit();
        }
      });
  }

  /**
   * Only the fields are cleared; the click listener set on the submit view stays in place.
   */
  public static void reset(PasswordSettingActivity target) {
    target.code = null;
    target.password_1 = null;
    target.password_2 = null;
    target.submit = null;
  }
}
