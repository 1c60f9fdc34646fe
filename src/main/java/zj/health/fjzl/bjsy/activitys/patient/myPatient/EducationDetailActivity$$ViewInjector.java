/*
 * Binds EducationDetailActivity's views from source by resource id and wires three clicks: submit
 * calls target.submit(), the header's right button calls target.create(), and the header's left
 * button calls target.back(). The five ids are looked up in a fixed order, each checked for null
 * first, so a layout missing one fails with an IllegalStateException before any later view is
 * bound. reset clears the four view fields but leaves the listeners in place.
 */
package zj.health.fjzl.bjsy.activitys.patient.myPatient;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import zj.health.fjzl.bjsy.R;

// Generated code from Butter Knife. Do not modify!
public class EducationDetailActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final zj.health.fjzl.bjsy.activitys.patient.myPatient.EducationDetailActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.text_view);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690452' for field 'text_view' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.text_view = (TextView) view;
    view = finder.findById(source, R.id.submit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689523' for field 'submit' and method 'submit' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.submit = (Button) view;
    // The listener captures target, so each click reaches the activity method that shares the
    // field's name.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.submit();
        }
      });
    view = finder.findById(source, R.id.header_title);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689490' for field 'title' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.title = (TextView) view;
    view = finder.findById(source, R.id.header_right_small);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689489' for field 'create' and method 'create' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.create = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.create();
        }
      });
    // header_left_small is bound only for its click; no field holds it, which is why reset has
    // nothing to clear for it.
    view = finder.findById(source, R.id.header_left_small);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689486' for method 'back' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.back();
        }
      });
  }

  public static void reset(zj.health.fjzl.bjsy.activitys.patient.myPatient.EducationDetailActivity target) {
    target.text_view = null;
    target.submit = null;
    target.title = null;
    target.create = null;
  }
}
