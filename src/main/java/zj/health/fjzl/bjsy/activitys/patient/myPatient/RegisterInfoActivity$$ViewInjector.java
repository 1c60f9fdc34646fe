/*
 * Binds each RegisterInfoActivity view field to the view with the matching id found in source. It
 * also forwards clicks on date_select, faculty_layout and submit to the activity's date_select(),
 * getFaculty() and submit() methods. inject must run after the layout is set, because every lookup
 * is required and a missing view stops binding with an IllegalStateException at that field. reset
 * nulls the same twelve fields so the activity no longer holds the views.
 */
package zj.health.fjzl.bjsy.activitys.patient.myPatient;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import zj.health.fjzl.bjsy.R;

// Generated code from Butter Knife. Do not modify!
public class RegisterInfoActivity$$ViewInjector {
  /**
   * The one view variable is reused for every lookup, and each cast assumes the layout gives the
   * widget type the field declares; otherwise the cast throws ClassCastException.
   */
  public static void inject(ButterKnife.Finder finder, final zj.health.fjzl.bjsy.activitys.patient.myPatient.RegisterInfoActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.gh_time);
    // Fields are filled in order, so a throw here leaves gh_time and every later field null.
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690454' for field 'gh_time' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.gh_time = (TextView) view;

    view = finder.findById(source, R.id.date_select);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690428' for field 'date_select' and method 'date_select' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.date_select = (ImageView) view;
    // The listener keeps target, which is final for this reason, and forwards every click without
    // looking at which view was passed in.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(

          View p0
        ) {
          target.date_select();
        }
      });

    // radio_am and radio_pm are read in submit() to choose schedul_type "1" or "2".
    view = finder.findById(source, R.id.radio_am);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690463' for field 'radio_am' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.radio_am = (RadioButton) view;

    view = finder.findById(source, R.id.radio_pm);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690464' for field 'radio_pm' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.radio_pm = (RadioButton) view;

    view = finder.findById(source, R.id.faculty_layout);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690423' for field 'faculty_layout' and method 'getFaculty' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.faculty_layout = (LinearLayout) view;
    // A tap on the faculty row calls getFaculty(), which opens the faculty picker and waits for
    // its result.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(

          View p0
        ) {
          target.getFaculty();
        }
      });

    view = finder.findById(source, R.id.faculty_name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690462' for field 'faculty_name' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.faculty_name = (TextView) view;

    view = finder.findById(source, R.id.user_name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689899' for field 'user_name' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.user_name = (EditText) view;

    // radio1 and radio2 carry the sex choice: the activity reads a checked radio1 as sex "1" and
    // anything else as "2".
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

    view = finder.findById(source, R.id.submit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689523' for field 'submit' and method 'submit' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.submit = (Button) view;
    // Only three views get click listeners; the radio buttons and edit texts are bound as fields
    // only.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(

          View p0
        ) {
          target.submit();
        }
      });
  }

  /**
   * Clears exactly the fields that inject sets; the listeners already set on the views stay in
   * place.
   */
  public static void reset(zj.health.fjzl.bjsy.activitys.patient.myPatient.RegisterInfoActivity target) {
    target.gh_time = null;
    target.date_select = null;
    target.radio_am = null;
    target.radio_pm = null;
    target.faculty_layout = null;
    target.faculty_name = null;
    target.user_name = null;
    target.radio1 = null;
    target.radio2 = null;
    target.user_card = null;
    target.phone = null;
    target.submit = null;
  }
}
