/*
 * Binds the settings screen's views to the activity's fields by resource id and wires three click
 * handlers to the activity's add, submit and back methods. Each lookup goes through the supplied
 * finder on the source object, and a missing view aborts with an IllegalStateException naming the
 * field or method. reset clears every field that inject set, so the activity holds no view
 * references once the layout is gone.
 */
package zj.health.fjzl.bjsy.activitys.patient.suifang;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import zj.health.fjzl.bjsy.R;

public class SuifangSettingActivity$$ViewInjector {
  /**
   * One view variable is reused for each lookup, and the listener attached right after a lookup
   * belongs to that same view, so a lookup and its listener must stay together in this order.
   */
  public static void inject(ButterKnife.Finder finder, final zj.health.fjzl.bjsy.activitys.patient.suifang.SuifangSettingActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.header_title);
    // Throwing here means a layout without this id fails at once, instead of leaving a null field
    // that crashes later.
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689490' for field 'title' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The cast assumes the layout declares this id as a TextView; any other widget type here
    // throws ClassCastException.
    target.title = (android.widget.TextView) view;
    view = finder.findById(source, R.id.header_right_small);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689489' for field 'create' and method 'add' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.create = (android.widget.Button) view;
    // The anonymous listener captures the final target, so a click on the header's right button
    // calls the activity's add method.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(android.view.View p0) {
          target.add();
        }
      });
    view = finder.findById(source, R.id.radio_1);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690483' for field 'radio_1' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.radio_1 = (android.widget.RadioButton) view;
    view = finder.findById(source, R.id.radio_2);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690484' for field 'radio_2' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.radio_2 = (android.widget.RadioButton) view;
    view = finder.findById(source, R.id.radio_3);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690485' for field 'radio_3' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.radio_3 = (android.widget.RadioButton) view;
    view = finder.findById(source, R.id.radio_4);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690486' for field 'radio_4' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.radio_4 = (android.widget.RadioButton) view;
    view = finder.findById(source, R.id.radio_5);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690487' for field 'radio_5' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.radio_5 = (android.widget.RadioButton) view;
    view = finder.findById(source, R.id.radio_6);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690488' for field 'radio_6' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.radio_6 = (android.widget.RadioButton) view;
    view = finder.findById(source, R.id.radio_7);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690489' for field 'radio_7' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.radio_7 = (android.widget.RadioButton) view;
    // This is the free-entry text box that goes with the seventh radio button, which the activity
    // reads when it needs a custom day count.
    view = finder.findById(source, R.id.radio_7_edit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690490' for field 'radio_7_edit' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.radio_7_edit = (android.widget.EditText) view;
    view = finder.findById(source, R.id.content);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690248' for field 'content' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.content = (android.widget.EditText) view;
    view = finder.findById(source, R.id.submit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689523' for field 'submit' and method 'submit' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.submit = (android.widget.Button) view;
    // Clicks on the submit button go to the activity's submit method, which decides whether a
    // request is actually sent.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(android.view.View p0) {
          target.submit();
        }
      });
    // This view is needed only for its listener, so it gets no field and reset has nothing to
    // clear for it.
    view = finder.findById(source, R.id.header_left_small);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689486' for method 'back' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(android.view.View p0) {
          target.back();
        }
      });
  }

  /**
   * Nulls the twelve view fields but leaves the click listeners attached to their views; calling
   * inject again rebinds everything.
   */
  public static void reset(zj.health.fjzl.bjsy.activitys.patient.suifang.SuifangSettingActivity target) {
    target.title = null;
    target.create = null;
    target.radio_1 = null;
    target.radio_2 = null;
    target.radio_3 = null;
    target.radio_4 = null;
    target.radio_5 = null;
    target.radio_6 = null;
    target.radio_7 = null;
    target.radio_7_edit = null;
    target.content = null;
    target.submit = null;
  }
}
