/*
 * Binds the views of a MyPatient2NotesMainFragment's layout into its fields and wires one click
 * handler, then clears those fields on reset. inject looks up each id on source through the
 * finder. It fails fast with IllegalStateException when a view is absent, and otherwise casts the
 * view to the field's widget type. reset nulls the same eight fields so the fragment keeps no
 * views after its layout is gone. inject must run against an inflated layout before any of these
 * fields is read.
 */
package zj.health.fjzl.bjsy.activitys.patient.myPatient;

import android.view.View;

import butterknife.ButterKnife;

public class MyPatient2NotesMainFragment$$ViewInjector {
  /**
   * Each lookup is checked before the cast, so a missing view reports its field name rather than
   * causing a later NullPointerException. A view of the wrong widget type still fails, with
   * ClassCastException at the cast.
   */
  public static void inject(ButterKnife.Finder finder, final zj.health.fjzl.bjsy.activitys.patient.myPatient.MyPatient2NotesMainFragment target, Object source) {
    View view;
    view = finder.findById(source, 2131690406);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690406' for field 'remark_text' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.remark_text = (android.widget.LinearLayout) view;
    view = finder.findById(source, 2131690248);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690248' for field 'content' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.content = (android.widget.TextView) view;
    view = finder.findById(source, 2131690407);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690407' for field 'remark_button' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.remark_button = (android.widget.RelativeLayout) view;
    view = finder.findById(source, 2131690398);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690398' for field 'action_1_image' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.action_1_image = (android.widget.ImageView) view;
    view = finder.findById(source, 2131690399);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690399' for field 'action_2_image' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.action_2_image = (android.widget.ImageView) view;
    view = finder.findById(source, 2131690401);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690401' for field 'action_3_image' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.action_3_image = (android.widget.ImageView) view;
    view = finder.findById(source, 2131690403);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690403' for field 'action_4_image' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.action_4_image = (android.widget.ImageView) view;
    view = finder.findById(source, 2131690405);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690405' for field 'action_5_image' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.action_5_image = (android.widget.ImageView) view;
    // This view is stored in no field and only receives a listener. Because target is final, the
    // anonymous listener can capture it and call check() on every click.
    view = finder.findById(source, 2131690404);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690404' for method 'check' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.check();
        }
      });
  }

  /**
   * Only the eight view fields are cleared; the click listener set in inject stays on its view.
   */
  public static void reset(zj.health.fjzl.bjsy.activitys.patient.myPatient.MyPatient2NotesMainFragment target) {
    target.remark_text = null;
    target.content = null;
    target.remark_button = null;
    target.action_1_image = null;
    target.action_2_image = null;
    target.action_3_image = null;
    target.action_4_image = null;
    target.action_5_image = null;
  }
}
