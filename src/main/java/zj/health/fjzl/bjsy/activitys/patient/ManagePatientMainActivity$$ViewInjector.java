/*
 * Binds ManagePatientMainActivity's views, looked up by id in source, to the activity's fields and
 * attaches click listeners that call the activity's handler methods. inject must run after the
 * layout holding these ids has been set, because every lookup is required and a missing view
 * throws IllegalStateException naming the field or method. The three tab buttons and submit get
 * both a field and a listener. The three indicator views, the search box and the search row get
 * only a field. The header back view gets only a listener. reset nulls every field that inject
 * assigned.
 */
package zj.health.fjzl.bjsy.activitys.patient;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import zj.health.fjzl.bjsy.R;

public class ManagePatientMainActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ManagePatientMainActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.patient);
    // A null lookup stops injection at the first missing id, so fields bound earlier stay set and
    // later ones stay null.
    if (view == null) {
      throw new IllegalStateException("Required view with id '" +
          R.id.patient + "' for field 'patient' and method 'patient' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.patient = (Button) view;
    // The listener captures target, which is declared final so the anonymous class can use it, and
    // forwards each tap to patient() with no arguments; the clicked View is ignored.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View view) {
          target.patient();
        }
      });
    view = finder.findById(source, R.id.out_patient);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" +
          R.id.out_patient + "' for field 'out_patient' and method 'out_patient' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.out_patient = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View view) {
          target.out_patient();
        }
      });
    view = finder.findById(source, R.id.my_patient);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" +
          R.id.my_patient + "' for field 'my_patient' and method 'my_patient' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.my_patient = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View view) {
          target.my_patient();
        }
      });
    view = finder.findById(source, R.id.out_patient_view);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" +
          R.id.out_patient_view + "' for field 'out_patient_view' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.out_patient_view = view;
    view = finder.findById(source, R.id.patient_view);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" +
          R.id.patient_view + "' for field 'patient_view' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.patient_view = view;
    view = finder.findById(source, R.id.my_patient_view);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" +
          R.id.my_patient_view + "' for field 'my_patient_view' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.my_patient_view = view;
    view = finder.findById(source, R.id.submit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" +
          R.id.submit + "' for field 'submit' and method 'add' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.submit = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View view) {
          target.add();
        }
      });
    // The field name input differs from the id search_edit, so the error message names the field
    // rather than the id.
    view = finder.findById(source, R.id.search_edit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" +
          R.id.search_edit + "' for field 'input' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.input = (EditText) view;
    view = finder.findById(source, R.id.search);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" +
          R.id.search + "' for field 'search' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.search = (LinearLayout) view;
    // No field receives this view; it is looked up only to attach the back() listener, so reset
    // has nothing to clear for it.
    view = finder.findById(source, R.id.header_left_small);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" +
          R.id.header_left_small + "' for method 'back' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View view) {
          target.back();
        }
      });
  }

  /**
   * Clears only the field references; the click listeners stay attached to the views themselves.
   */
  public static void reset(ManagePatientMainActivity target) {
    target.patient = null;
    target.out_patient = null;
    target.my_patient = null;
    target.out_patient_view = null;
    target.patient_view = null;
    target.my_patient_view = null;
    target.submit = null;
    target.input = null;
    target.search = null;
  }
}
