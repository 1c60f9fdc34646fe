/*
 * Binds the CheckMainActivity widgets to its fields and connects two of the buttons to its
 * methods. inject looks up each view by resource id in the given source. If a view is absent, it
 * stops with an IllegalStateException that names the field. Otherwise it casts the view to the
 * field's widget type and, for two buttons, attaches click listeners that call submit() and
 * carmera(). reset sets all six fields back to null, so it belongs only where the views are no
 * longer needed.
 */
package zj.health.fjzl.bjsy.activitys.check;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;

import zj.health.fjzl.bjsy.R;

public class CheckMainActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final zj.health.fjzl.bjsy.activitys.check.CheckMainActivity target, Object source) {
    // One local is reused for every lookup; each result is checked and stored in its field before
    // the next lookup overwrites it.
    View view;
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
    view = finder.findById(source, R.id.submit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689523' for field 'submit' and method 'submit' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.submit = (Button) view;
    // The listener goes on the view just stored in submit, so a click calls target.submit() and
    // ignores which view was clicked.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.submit();
        }
      });
    view = finder.findById(source, R.id.carmera);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690365' for field 'carmera' and method 'carmera' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.carmera = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.carmera();
        }
      });
    view = finder.findById(source, R.id.action_1);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690362' for field 'action_1' was not found. If this view is optional add '@Optional' annotation.");
    }
    // action_1 and action_2 get no listener here; CheckMainActivity attaches its own in initTwo.
    target.action_1 = (Button) view;
    view = finder.findById(source, R.id.action_2);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690363' for field 'action_2' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.action_2 = (Button) view;
  }

  public static void reset(zj.health.fjzl.bjsy.activitys.check.CheckMainActivity target) {
    target.user_name = null;
    target.user_card = null;
    target.submit = null;
    target.carmera = null;
    target.action_1 = null;
    target.action_2 = null;
  }
}
