/*
 * Binds the four text fields, two radio buttons and the submit button of
 * AppiontmentBedMainActivity, and nulls them in reset. The views are looked up one at a time from
 * source. The first missing id throws IllegalStateException and leaves every later field unset, so
 * the layout must contain all seven ids.
 */
package zj.health.fjzl.bjsy.activitys.patient.myPatient;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;

import butterknife.ButterKnife;

import zj.health.fjzl.bjsy.R;

public class AppiontmentBedMainActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final AppiontmentBedMainActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.user_name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689899' for field 'user_name' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.user_name = (EditText) view;
    view = finder.findById(source, R.id.user_age);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690432' for field 'user_age' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.user_age = (EditText) view;
    view = finder.findById(source, R.id.user_bah);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690433' for field 'user_bah' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.user_bah = (EditText) view;
    view = finder.findById(source, R.id.user_card);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690364' for field 'user_card' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.user_card = (EditText) view;
    // submit is stored as a field and also given a click listener that calls target.submit(),
    // which parses the age and starts the next screen.
    view = finder.findById(source, R.id.submit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689523' for field 'submit' and method 'submit' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.submit = (Button) view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        target.submit();
      }
    });
    // radio1 and radio2 are only stored here. The activity checks one of them in initUI and reads
    // radio1.isChecked() when submitting.
    view = finder.findById(source, R.id.radio1);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689959' for field 'radio1' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.radio1 = (RadioButton) view;
    view = finder.findById(source, R.id.radio2);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689960' for field 'radio2' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.radio2 = (RadioButton) view;
  }

  /**
   * Nulls all seven fields; the click listener on submit stays on the view.
   */
  public static void reset(AppiontmentBedMainActivity target) {
    target.user_name = null;
    target.user_age = null;
    target.user_bah = null;
    target.user_card = null;
    target.submit = null;
    target.radio1 = null;
    target.radio2 = null;
  }
}
