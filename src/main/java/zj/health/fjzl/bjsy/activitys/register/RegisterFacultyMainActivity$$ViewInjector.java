/*
 * Binds the booking screen's views to the activity's fields by id and wires two click listeners:
 * the submit button calls submit and the captcha button calls get_captcha. Each of the ten lookups
 * is required, so a layout missing any id throws IllegalStateException during inject, and fields
 * bound before that point stay set. reset sets every one of those ten fields back to null, for use
 * once the views are no longer valid.
 */
package zj.health.fjzl.bjsy.activitys.register;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import zj.health.fjzl.bjsy.R;

public class RegisterFacultyMainActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final zj.health.fjzl.bjsy.activitys.register.RegisterFacultyMainActivity target, Object source) {
    // One local is reused for every lookup; each cast assumes the view at that id has the field's
    // type, otherwise a ClassCastException is thrown.
    View view;
    view = finder.findById(source, R.id.faculty_time_2);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690492' for field 'faculty_time_2' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.faculty_time_2 = (TextView) view;
    view = finder.findById(source, R.id.faculty_time_1);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690491' for field 'faculty_time_1' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.faculty_time_1 = (TextView) view;
    view = finder.findById(source, R.id.submit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689523' for field 'submit' and method 'submit' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.submit = (Button) view;
    // The listener captures target, so a click runs the activity's submit method rather than
    // anything on the view.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(android.view.View view) {
          target.submit();
        }
      });
    view = finder.findById(source, R.id.user_name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689899' for field 'user_name' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.user_name = (EditText) view;
    view = finder.findById(source, R.id.user_card);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690364' for field 'user_card' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.user_card = (EditText) view;
    view = finder.findById(source, R.id.phone);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690055' for field 'phone' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.phone = (EditText) view;
    view = finder.findById(source, R.id.captcha);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690493' for field 'captcha' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.captcha = (EditText) view;
    view = finder.findById(source, R.id.get_captcha);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690494' for field 'get_captcha' and method 'get_captcha' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.get_captcha = (Button) view;
    // Same pattern as submit: the click goes to the activity method of the same name, which checks
    // the phone number before asking for a code.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(android.view.View view) {
          target.get_captcha();
        }
      });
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
   * Only the field references are cleared; the click listeners set during inject stay on the
   * views.
   */
  public static void reset(zj.health.fjzl.bjsy.activitys.register.RegisterFacultyMainActivity target) {
    target.faculty_time_2 = null;
    target.faculty_time_1 = null;
    target.submit = null;
    target.user_name = null;
    target.user_card = null;
    target.phone = null;
    target.captcha = null;
    target.get_captcha = null;
    target.radio1 = null;
    target.radio2 = null;
  }
}
