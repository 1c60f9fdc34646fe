/*
 * Binds the activity's layout views to its fields and wires their click handlers, and clears those
 * fields again on reset. inject looks up each id through the finder, throws IllegalStateException
 * if the view is missing, and casts it to the field's widget type. For nine of the views it also
 * installs a listener that calls back into the activity. Views are bound in a fixed order, so a
 * missing view aborts binding with the earlier fields already set.
 */
package zj.health.fjzl.bjsy.activitys.patient.myPatient;

import android.view.View;

import butterknife.ButterKnife;

import zj.health.fjzl.bjsy.R;

public class AppiontmentBedInfoActivity$$ViewInjector {
  /**
   * The source must already hold the inflated layout, since every lookup is required and none is
   * skipped. The target is final so the anonymous listeners can capture it and call its methods on
   * each click.
   */
  public static void inject(ButterKnife.Finder finder, final zj.health.fjzl.bjsy.activitys.patient.myPatient.AppiontmentBedInfoActivity target, Object source) {
    View view;
    // Each cast below throws ClassCastException if the layout puts a different widget type under
    // the id, here an EditText for bed_num.
    view = finder.findById(source, R.id.bed_num);
    // The null check turns a missing id into an exception naming the field and, where one is
    // bound, the method.
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690429' for field 'bed_num' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.bed_num = (android.widget.EditText) view;
    // The row layout and its TextView are bound separately: the row takes the clicks and the text
    // shows the picked result.
    view = finder.findById(source, R.id.diagnosis_layout);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690415' for field 'diagnosis_layout' and method 'getDiagnosis' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.diagnosis_layout = (android.widget.LinearLayout) view;
    // A click anywhere on the diagnosis row calls getDiagnosis, which opens a picker whose result
    // is written into diagnosis_text.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
            android.view.View view) {
          target.getDiagnosis();
        }
      });
    view = finder.findById(source, R.id.diagnosis_text);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690416' for field 'diagnosis_text' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.diagnosis_text = (android.widget.TextView) view;
    // Each of the three bed texts gets its own handler. Each handler selects its own option and
    // deselects the other two, hiding their check images, so exactly one option ends up shown as
    // selected.
    view = finder.findById(source, R.id.bed_text_1);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690417' for field 'bed_text_1' and method 'bed_text_1' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.bed_text_1 = (android.widget.TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
            android.view.View view) {
          target.bed_text_1();
        }
      });
    view = finder.findById(source, R.id.bed_text_2);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690419' for field 'bed_text_2' and method 'bed_text_2' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.bed_text_2 = (android.widget.TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
            android.view.View view) {
          target.bed_text_2();
        }
      });
    view = finder.findById(source, R.id.bed_text_3);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690421' for field 'bed_text_3' and method 'bed_text_3' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.bed_text_3 = (android.widget.TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
            android.view.View view) {
          target.bed_text_3();
        }
      });
    // The images get no listeners; only their visibility is toggled by the bed text handlers.
    view = finder.findById(source, R.id.bed_image_1);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690418' for field 'bed_image_1' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.bed_image_1 = (android.widget.ImageView) view;
    view = finder.findById(source, R.id.bed_image_2);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690420' for field 'bed_image_2' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.bed_image_2 = (android.widget.ImageView) view;
    view = finder.findById(source, R.id.bed_image_3);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690422' for field 'bed_image_3' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.bed_image_3 = (android.widget.ImageView) view;
    view = finder.findById(source, R.id.faculty_layout);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690423' for field 'faculty_layout' and method 'getFaculty' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.faculty_layout = (android.widget.LinearLayout) view;
    // faculty_layout and bx_faculty_layout open the same faculty list but under different request
    // codes. The result therefore lands in faculty_id or mark_faculty_id respectively.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
            android.view.View view) {
          target.getFaculty();
        }
      });
    view = finder.findById(source, R.id.faculty_text);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690424' for field 'faculty_text' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.faculty_text = (android.widget.TextView) view;
    view = finder.findById(source, R.id.medical_group_layout);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690425' for field 'medical_group_layout' and method 'getGroup' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.medical_group_layout = (android.widget.LinearLayout) view;
    // The group row starts the group list, and the chosen name appears in medical_group_text
    // below.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
            android.view.View view) {
          target.getGroup();
        }
      });
    view = finder.findById(source, R.id.medical_group_text);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690426' for field 'medical_group_text' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.medical_group_text = (android.widget.TextView) view;
    // The radio buttons get no listener; submit reads their checked state when it picks bed_type.
    view = finder.findById(source, R.id.radio1);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689959' for field 'radio1' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.radio1 = (android.widget.RadioButton) view;
    view = finder.findById(source, R.id.radio2);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689960' for field 'radio2' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.radio2 = (android.widget.RadioButton) view;
    view = finder.findById(source, R.id.radio3);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689961' for field 'radio3' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.radio3 = (android.widget.RadioButton) view;
    view = finder.findById(source, R.id.submit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689523' for field 'submit' and method 'submit' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.submit = (android.widget.Button) view;
    // The activity enables submit only while five texts are non-empty, but this listener is
    // attached regardless of that state.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
            android.view.View view) {
          target.submit();
        }
      });
    view = finder.findById(source, R.id.in_time);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690427' for field 'in_time' was not found. If this view is optional add '@Optional' annotation.");
    }
    // in_time gets its text from the date picker callback and is one of the five texts that gate
    // submit.
    target.in_time = (android.widget.TextView) view;
    view = finder.findById(source, R.id.date_select);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690428' for field 'date_select' and method 'date_select' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.date_select = (android.widget.ImageView) view;
    // The calendar icon, not the in_time text, opens the date picker, building a fresh dialog on
    // every click.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
            android.view.View view) {
          target.date_select();
        }
      });
    view = finder.findById(source, R.id.bx_faculty_layout);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690430' for field 'bx_faculty_layout' and method 'getBxFaculty' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.bx_faculty_layout = (android.widget.LinearLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
            android.view.View view) {
          target.getBxFaculty();
        }
      });
    // bx_faculty_text is not among the texts that gate submit, so the form can be sent without it.
    view = finder.findById(source, R.id.bx_faculty_text);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690431' for field 'bx_faculty_text' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.bx_faculty_text = (android.widget.TextView) view;
  }

  /**
   * Sets all 21 bound fields to null so the activity no longer holds its views. It does not remove
   * the listeners installed by inject.
   */
  public static void reset(zj.health.fjzl.bjsy.activitys.patient.myPatient.AppiontmentBedInfoActivity target) {
    target.bed_num = null;
    target.diagnosis_layout = null;
    target.diagnosis_text = null;
    target.bed_text_1 = null;
    target.bed_text_2 = null;
    target.bed_text_3 = null;
    target.bed_image_1 = null;
    target.bed_image_2 = null;
    target.bed_image_3 = null;
    target.faculty_layout = null;
    target.faculty_text = null;
    target.medical_group_layout = null;
    target.medical_group_text = null;
    target.radio1 = null;
    target.radio2 = null;
    target.radio3 = null;
    target.submit = null;
    target.in_time = null;
    target.date_select = null;
    target.bx_faculty_layout = null;
    target.bx_faculty_text = null;
  }
}
